/*
 * Keeps the WhatsApp cleaner file list fragment in step with its ViewPager. When a page is
 * selected, it clears any selection, records the page index and selects the matching tab. It then
 * points the app bar's lift-on-scroll at that page's RecyclerView and shows the select-all menu
 * item only when that page's adapter has items. Page 0 uses the main list. Any other index uses
 * the sent list, whose data observer is attached only while that list is empty.
 */
package app.filelist.ui;

import androidx.lifecycle.c0_2;

import androidx.viewpager.widget.ViewPager;

import app.dispatch.BaseActivity;

import app.ext.AppUtils;

import app.cleaner.items.MenuBinding;

import logging.Logger2;

import logging.LoggerHolder;

import app.cleaner.CleanerViewModel;

import com.google.android.material.tabs.TabLayout;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WhatsAppCleanerFragment owner;

    /**
     * Only the fragment is stored; the activity argument is not kept.
     */
    public TabPageChangeListener(WhatsAppCleanerFragment fragment, android.app.Activity activity) {
        this.owner = fragment;
    }

    /**
     * Scroll state and scroll offsets need no handling; only page selection triggers any work.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        WhatsAppCleanerFragment fragment = this.owner;
        // The selection is cleared whenever it holds at least one item, before the new index is
        // recorded.
        if (fragment.getViewModel().getSelection().getCount() > 0) {
            fragment.clearSelection();
        }
        // tabIndex must be updated here, because the menu check below reads it.
        fragment.tabIndex = i;
        FileListBinding binding = fragment.binding;
        // If the throw helper returns, throw null still raises a NullPointerException, so
        // execution never continues with a null binding.
        if (binding == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // TabLayout.getTabAt returns null for an index the tab bar does not have, so the tab is
        // selected only when it is found.
        TabLayout.Tab pageEvent = binding.tabLayout.getTabAt(i);
        if (pageEvent != null) {
            pageEvent.select();
        }
        if (i == 0) {
            FileListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            }
            int id = binding1.mainList.getRecyclerView().getId();
            // The app bar lifts according to the list that scrolls on this page. Using the other
            // page's RecyclerView id would tie it to a hidden list.
            binding1.appBarLayout.setLiftOnScrollTargetViewId(id);
            // tabIndex was just set to i, which is 0 here, so the main adapter's count decides.
            // For example, 5 items shows select-all and 0 hides it. Any throw, including a missing
            // menu binding, is caught and passed to AppUtils.wrapInFailure, and its result is
            // discarded.
            try {
                if (fragment.tabIndex == 0) {
                    MenuBinding menuBinding = fragment.selectAllItem;
                    if (menuBinding == null) {
                        AppUtils.throwUninitializedProperty("menuBinding");
                        throw null;
                    }
                    menuBinding.selectAllMenuItem.setVisible(!(fragment.getAdapter().getItemCount() <= 0));
                } else {
                    MenuBinding menuBinding = fragment.selectAllItem;
                    if (menuBinding == null) {
                        AppUtils.throwUninitializedProperty("menuBinding");
                        throw null;
                    }
                    menuBinding.selectAllMenuItem.setVisible(!(fragment.getAdapterSentItems().getItemCount() <= 0));
                }
            } catch (Throwable th) {
                AppUtils.wrapInFailure(th);
            }
        } else {
            FileListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            }
            int id = binding1.sentList.getRecyclerView().getId();
            binding1.appBarLayout.setLiftOnScrollTargetViewId(id);
            Logger2 logger = LoggerHolder.instance;
            fragment.getAdapterSentItems().items.size();
            Object[] objArr = new Object[0];
            logger.getClass();
            Logger2.log(objArr);
            // Start observing the data of the current type while the second list is still empty
            // (the second page lists the category's sent files: the view model's sent lists)
            if (fragment.getAdapterSentItems().items.isEmpty()) {
                // dataType must not be null, because a Java switch on a null String throws
                // NullPointerException. A value other than the four cases registers no observer.
                switch (fragment.dataType) {
                    case "audio":
                        CleanerViewModel cleanerViewModel = fragment.mediaViewModel;
                        if (cleanerViewModel != null) {
                            c0_2 audioData = cleanerViewModel.getSentAudios();
                            if (audioData != null) {
                                // Each observer is tied to the view lifecycle owner, and each
                                // category gets its own FileListObserver mode: 7 for audio, 8 for
                                // videos, 9 for documents and 6 for images.
                                audioData.g(fragment.getViewLifecycleOwner(), new FileListObserver(fragment, 7));
                            }
                        }
                        break;
                    case "videos":
                        CleanerViewModel cleanerViewModel2 = fragment.mediaViewModel;
                        if (cleanerViewModel2 != null) {
                            c0_2 videosData = cleanerViewModel2.getSentVideos();
                            if (videosData != null) {
                                videosData.g(fragment.getViewLifecycleOwner(), new FileListObserver(fragment, 8));
                            }
                        }
                        break;
                    case "documents":
                        CleanerViewModel cleanerViewModel3 = fragment.mediaViewModel;
                        if (cleanerViewModel3 != null) {
                            c0_2 documentsData = cleanerViewModel3.getSentDocuments();
                            if (documentsData != null) {
                                documentsData.g(fragment.getViewLifecycleOwner(), new FileListObserver(fragment, 9));
                            }
                        }
                        break;
                    case "images":
                        CleanerViewModel cleanerViewModel4 = fragment.mediaViewModel;
                        if (cleanerViewModel4 != null) {
                            c0_2 imagesData = cleanerViewModel4.getSentImages();
                            if (imagesData != null) {
                                imagesData.g(fragment.getViewLifecycleOwner(), new FileListObserver(fragment, 6));
                            }
                        }
                        break;
                }
            }
            // The same menu rule as for page 0 applies, but tabIndex is nonzero here, so the sent
            // adapter's count decides whether select-all is visible.
            try {
                if (fragment.tabIndex == 0) {
                    MenuBinding menuBinding = fragment.selectAllItem;
                    if (menuBinding == null) {
                        AppUtils.throwUninitializedProperty("menuBinding");
                        throw null;
                    }
                    menuBinding.selectAllMenuItem.setVisible(!(fragment.getAdapter().getItemCount() <= 0));
                } else {
                    MenuBinding menuBinding = fragment.selectAllItem;
                    if (menuBinding == null) {
                        AppUtils.throwUninitializedProperty("menuBinding");
                        throw null;
                    }
                    menuBinding.selectAllMenuItem.setVisible(!(fragment.getAdapterSentItems().getItemCount() <= 0));
                }
            } catch (Throwable th2) {
                AppUtils.wrapInFailure(th2);
            }
        }
    }
}
