package naming;

import java.io.File;

import explorer.AdsManager;

/** The name checks of the create-folder dialog, against the folder its screen's model shows. */
public final class FileNameChecks {
    private FileNameChecks() {
    }

    /** Whether a file or folder called {@code name} is already in the model's current folder. */
    public static boolean isNameTaken(String name, AdsManager viewModel) {
        return new File(viewModel.getCurrentPath(), name).exists();
    }
}
