/*
 * FolderScanner posts instances through runOnUiThread, and each one hands one scanned list to a
 * single CleanerViewModel field. The two constructors store the same list, repository and kind,
 * differing only in argument order. Several kinds share a target: 4 and 5, 7 and 8, and 9 and 10
 * each reach one field, which lets FolderScanner's fallback scanners land in the list of the scan
 * they replace.
 */
package app.media;

import app.cleaner.CleanerViewModel;
import java.util.ArrayList;

import app.ext.q0_2;
import of.a_2;
import of.b_2;

/**
 * Posts scanned items to the repository list selected by {@code kind}.
 */
public final class MediaListUpdater implements Runnable {

    /**
     * Kinds 0 to 14 each name a branch in run; any other value, 15 included, falls to the default
     * branch.
     */
    public MediaListUpdater(ArrayList updatedFileDirItems, CleanerViewModel repository, int i) {
        this.kind = i;
        this.updatedItems = updatedFileDirItems;
        this.repository = repository;
    }

    @Override
    public final void run() {
        // Every branch calls n on exactly one repository field with the stored list and then
        // returns, so no run touches more than one field.
        int i = this.kind;
        ArrayList arrayList = this.updatedItems;
        CleanerViewModel repository = this.repository;
        switch (i) {
            //audiofiles
            case 0:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.audioFiles.n(arrayList);
                return;
            //imagefiles
            case 1:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.imageFiles.n(arrayList);
                return;
            //videofiles
            case 2:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.videoFiles.n(arrayList);
                return;
            //documentfiles
            case 3:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.documentFiles.n(arrayList);
                return;
            // Kind 4 writes recentFiles, the same field as kind 5. It also calls size and a_2.b,
            // whose empty array carries nothing from the list.
            case 4:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                a_2 logger = b_2.a;
                arrayList.size();
                Object[] objArr = new Object[0];
                logger.getClass();
                a_2.b(objArr);
                repository.recentFiles.n(arrayList);
                return;
            //recentfiles
            case 5:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.recentFiles.n(arrayList);
                return;
            //downloads
            case 6:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.downloadFiles.n(arrayList);
                return;
            // Kind 7 writes apkFiles like kind 8, with the same extra size and a_2.b calls as kind
            // 4.
            case 7:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                a_2 logger2 = b_2.a;
                arrayList.size();
                Object[] objArr2 = new Object[0];
                logger2.getClass();
                a_2.b(objArr2);
                repository.apkFiles.n(arrayList);
                return;
            //apkfiles
            case 8:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.apkFiles.n(arrayList);
                return;
            //whatsappfiles
            case 9:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.whatsAppFiles.n(arrayList);
                return;
            // Kind 10 writes whatsAppFiles exactly as kind 9 does.
            case 10:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.whatsAppFiles.n(arrayList);
                return;
            //archivefiles
            case 11:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.archiveFiles.n(arrayList);
                return;
            //largefiles
            case 12:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.largeFiles.n(arrayList);
                return;
            //cachefiles
            case 13:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.cacheFiles.n(arrayList);
                return;
            //hiddenfiles
            case 14:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.hiddenFiles.n(arrayList);
                return;
            //duplicatefiles
            default:
                q0_2.j(arrayList, "$updatedFileDirItems");
                q0_2.j(repository, "this$0");
                repository.duplicateFiles.n(arrayList);
        }
    }

    public MediaListUpdater(CleanerViewModel repository, ArrayList updatedFileDirItems, int i) {
        this.kind = i;
        this.repository = repository;
        this.updatedItems = updatedFileDirItems;
    }


    public final CleanerViewModel repository;

    /**
     * The list is passed on as the same reference the constructor received; no copy is made in
     * this class.
     */
    public final ArrayList updatedItems;

    /**
     * Fixed at construction; it selects the branch in run.
     */
    public final int kind;
}
