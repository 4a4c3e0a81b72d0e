package myfiles.filemanager.fileexplorer.cleaner;

/**
 * View ids that some screens read under this holder's name instead of {@code R.id}; each is the
 * {@code R.id} field of the same name.
 */
public final class IdConstants {
    public static final int clear_all_text = R.id.clear_all_text;
    public static final int idBtnQ1 = R.id.idBtnQ1;
    public static final int idBtnQ2 = R.id.idBtnQ2;
    public static final int idBtnQ3 = R.id.idBtnQ3;
    public static final int idBtnQ4 = R.id.idBtnQ4;
    public static final int idConstraintBotAnsHeader = R.id.idConstraintBotAnsHeader;
    public static final int idTextAnswer = R.id.idTextAnswer;

    private IdConstants() {
    }
}
