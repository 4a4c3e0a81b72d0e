/*
 * Zero-argument callback bound to one file row of a SearchFragment. Variant 0, built by the
 * (SearchFragment, FileItem) constructor, toggles the item in the fragment's selectedFiles.
 * Variant 1, built by the (FileItem, SearchFragment) constructor, opens the file with false as the
 * second argument. get runs execute for both variants and returns Unit.
 */
package app.cleaner.ui2;

import app.files2.FileItem;
import lambdas.Lambda;
import kotlin.Unit;
import providers.ValueProvider;

public final class FileSelectionAction extends Lambda implements ValueProvider {

   public final int variant;
   public final SearchFragment owner;
   public final FileItem item;

    public FileSelectionAction(SearchFragment searchFragment, FileItem item) {
        super(0);
        variant = 0;
        owner = searchFragment;
        this.item = item;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                execute();
                return Unit.INSTANCE;
            }
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public final void execute(){

        switch (variant){
            case 0:
                // toggles the item in the selection
                var fragment = owner;
                FileItem fileItem = item;
                // An empty selection always adds the item. Otherwise a present item is removed and
                // an absent one added, so two calls on the same row restore the starting
                // selection.
                if (!fragment.selectedFiles.isEmpty()) {
                    if (fragment.selectedFiles.contains(fileItem)) {
                        fragment.selectedFiles.remove(fileItem);
                    } else {
                        fragment.selectedFiles.add(fileItem);
                    }
                } else {
                    fragment.selectedFiles.add(fileItem);
                }
                break;
            default:
                // The file opens as a tap on its row opens it; openFile finds its type from the path.
                owner.openFile(item, false);
        }
    }

    public FileSelectionAction(FileItem item, SearchFragment searchFragment) {
        super(0);
        variant = 1;
        this.item = item;
        owner = searchFragment;
    }
}
