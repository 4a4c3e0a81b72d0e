/*
 * Writes per-category storage sizes into the StorageFragment's text views as a coroutine body. The
 * constructor captures one size per category. For images, videos, audio, documents and APKs it
 * also captures a mutable LongRef whose element decides whether that size is shown. invoke builds
 * a fresh copy through create and runs invokeSuspend once. invokeSuspend has no suspension point,
 * so it finishes in a single pass and returns Unit. Each view is looked up through the fragment's
 * cached-view lookup and skipped when the lookup yields null, so a missing view never throws here.
 */
package app.cleaner.ui2;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import providers.Function2;
import kotlin.jvm.internal.Ref.LongRef;
import suspending.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * All fields are final and set once in the constructor, and create makes a new instance for each
 * invocation.
 */
public final class CategorySizesCoroutine extends SuspendLambda implements Function2 {
        public final StorageFragment this$0;
        public final long $downloadsSize;
        /**
         * Each LongRef is shared with the code that built this coroutine. Its element is read only
         * when invokeSuspend runs, so the value at that moment decides the branch, not the value
         * at construction.
         */
        public final LongRef $imagesStat;
        public final long $imagesSize;
        public final LongRef $videosStat;
        public final long $videosSize;
        public final LongRef $audioStat;
        public final long $audioSize;
        public final LongRef $docsStat;
        public final long $docsSize;
        public final LongRef $apkStat;
        public final long $apkSize;

        public CategorySizesCoroutine(StorageFragment storageFragment, long downloadsSize, LongRef imagesStat, long imagesSize, LongRef videosStat, long videosSize, LongRef audioStat, long audioSize, LongRef docsStat, long docsSize, LongRef apkStat, long apkSize, Continuation continuation) {
            super(2, continuation);
            this.this$0 = storageFragment;
            this.$downloadsSize = downloadsSize;
            this.$imagesStat = imagesStat;
            this.$imagesSize = imagesSize;
            this.$videosStat = videosStat;
            this.$videosSize = videosSize;
            this.$audioStat = audioStat;
            this.$audioSize = audioSize;
            this.$docsStat = docsStat;
            this.$docsSize = docsSize;
            this.$apkStat = apkStat;
            this.$apkSize = apkSize;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // Copies every captured field, including the same LongRef objects, into a new instance
            // bound to the given continuation; the scope argument is not stored.
            return new CategorySizesCoroutine(this.this$0, this.$downloadsSize, this.$imagesStat, this.$imagesSize, this.$videosStat, this.$videosSize, this.$audioStat, this.$audioSize, this.$docsStat, this.$docsSize, this.$apkStat, this.$apkSize, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            CategorySizesCoroutine categorySizesCoroutine = (CategorySizesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            categorySizesCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            TextView textView;
            AppUtils.throwOnFailure(obj);
            StorageFragment storageFragment = this.this$0;
            // Downloads has no gating counter, so its size is written whenever the view exists,
            // even when the size is 0.
            TextView decorView = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoDownloads);
            if (decorView != null) {
                decorView.setText(FileSizeFormatter.format(this.$downloadsSize));
            }
            // A counter of 0 or below shows the formatted 0 instead of the captured size. For
            // example, element 0 with imagesSize 5000 writes format(0), while element 3 with the
            // same size writes format(5000).
            if (this.$imagesStat.element > 0) {
                TextView decorView2 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoImages);
                if (decorView2 != null) {
                    decorView2.setText(FileSizeFormatter.format(this.$imagesSize));
                }
            } else {
                TextView decorView3 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoImages);
                if (decorView3 != null) {
                    decorView3.setText(FileSizeFormatter.format(0L));
                }
            }
            if (this.$videosStat.element > 0) {
                TextView decorView4 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoVideos);
                if (decorView4 != null) {
                    decorView4.setText(FileSizeFormatter.format(this.$videosSize));
                }
            } else {
                TextView decorView5 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoVideos);
                if (decorView5 != null) {
                    decorView5.setText(FileSizeFormatter.format(0L));
                }
            }
            if (this.$audioStat.element > 0) {
                TextView decorView6 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoAudio);
                if (decorView6 != null) {
                    decorView6.setText(FileSizeFormatter.format(this.$audioSize));
                }
            } else {
                TextView decorView7 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoAudio);
                if (decorView7 != null) {
                    decorView7.setText(FileSizeFormatter.format(0L));
                }
            }
            if (this.$docsStat.element > 0) {
                TextView decorView8 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoDocs);
                if (decorView8 != null) {
                    decorView8.setText(FileSizeFormatter.format(this.$docsSize));
                }
            } else {
                TextView decorView9 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoDocs);
                if (decorView9 != null) {
                    decorView9.setText(FileSizeFormatter.format(0L));
                }
            }
            if (this.$apkStat.element > 0) {
                textView = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoApk);
                if (textView != null) {
                    textView.setText(FileSizeFormatter.format(this.$apkSize));
                }
                // The APK branch returns early, but both paths end the coroutine with the same
                // Unit result.
                return Unit.INSTANCE;
            }
            TextView decorView10 = (TextView) storageFragment._$_findCachedViewById(R.IdConstants.idTextViewNoApk);
            if (decorView10 != null) {
                decorView10.setText(FileSizeFormatter.format(0L));
            }
            return Unit.INSTANCE;
        }
    }
