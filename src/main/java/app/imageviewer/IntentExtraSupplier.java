/*
 * Supplies one value read from the fragment view model's intent, chosen by the kind fixed at
 * construction. Kinds 0 and 1 give the list of image paths, 2 the IsThisParty flag (default true),
 * 3 the isFromImage int, and any other kind the isFromImageStatus int. Kind 0 reads a serialized
 * Uri list and maps each Uri to a file path. Kind 1 reads PATH_LIST, or returns the shared
 * AppState selection when IsThisParty is false. Without a list extra, both fall back to the
 * intent's own path, then to an empty list.
 */
package app.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ext.AppUtils;

import app.cleanup.AppState;

import app.collections.EmptyListHolder;

import app.functions.FunctionBase;

import app.logging.Logger;
import app.logging.LoggerHolder;

import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import util.sequence.IterablesKt;

import providers.ValueProvider;

public final class IntentExtraSupplier extends FunctionBase implements ValueProvider {

	public final ImageViewerFragment fragment;
	public final int kind;

	public IntentExtraSupplier(ImageViewerFragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0: return getPathList();
			case 1: return getPathList();
			case 2: {
				ImageViewerFragment fragment = this.fragment;
				final int MODE_DEFAULT = ImageViewerFragment.MODE_DEFAULT;
				return fragment.getViewModel().intent.getBooleanExtra("IsThisParty", true);
			}
			case 3: return getImageSourceFlag();
			default: return getImageSourceFlag();
		}
	}

	/**
	 * Читает из intent isFromImage (по умолчанию 0) или isFromImageStatus (по умолчанию -1).
	 */
	public final Integer getImageSourceFlag() {
		int kind = this.kind;
		ImageViewerFragment fragment2 = this.fragment;
		switch (kind) {
			case 3: {
				final int MODE_DEFAULT = ImageViewerFragment.MODE_DEFAULT;
				return fragment2.getViewModel().intent.getIntExtra("isFromImage", 0);
			}
			default: {
				final int MODE_DEFAULT = ImageViewerFragment.MODE_DEFAULT;
				return fragment2.getViewModel().intent.getIntExtra("isFromImageStatus", -1);
			}
		}
	}

	public final List getPathList() {
		List<String> emptyList = EmptyListHolder.INSTANCE;
		int i = this.kind;
		ImageViewerFragment fragment = this.fragment;
		switch (i) {
			case 0: {
				final int MODE_DEFAULT = ImageViewerFragment.MODE_DEFAULT;
				Intent intent = fragment.getViewModel().intent;
				AppUtils.checkParameterNotNull(intent, "<this>");
				// The list elements must be Uri objects, or the cast in the loop throws
				// ClassCastException.
				List list = (List) intent.getSerializableExtra("myfiles.filemanager.fileexplorer.cleaner.extra.PATH_URI_LIST");
				List<String> fileUrisToFilePathList;
				if (list != null) {
					Iterable iterable = (Iterable) list;
					fileUrisToFilePathList = new ArrayList<String>(IterablesKt.sizeOrDefault(iterable));
					Iterator it = iterable.iterator();
					while (it.hasNext()) {
						Uri uri = (Uri) it.next();
						Context applicationContext = AppUtilsKt.getApplication().getApplicationContext();
						AppUtils.checkNotNullNamed(applicationContext, "application.applicationContext");
						// Each Uri yields one entry; a path lookup that returns null is stored as
						// the string "null".
						fileUrisToFilePathList.add(String.valueOf(FileSizeFormatter.getPathFromUri(applicationContext, uri)));
					}
				} else {
					// With no list extra, a single path found on the intent becomes a one-element
					// list.
					String pathFromIntent = AppUtils.getPathFromIntent(intent);
					if (pathFromIntent != null) {
						fileUrisToFilePathList = AppUtilsKt.singletonListOf(pathFromIntent);
					} else {
						// The shared EmptyListHolder instance is returned as is.
						fileUrisToFilePathList = emptyList;
					}
				}
				return fileUrisToFilePathList;
			}
			default: {
				final int MODE_DEFAULT = ImageViewerFragment.MODE_DEFAULT;
				// IsThisParty defaults to true, so an intent without it still reads PATH_LIST.
				if (fragment.getViewModel().intent.getBooleanExtra("IsThisParty", true)) {
					Intent intent2 = fragment.getViewModel().intent;
					AppUtils.checkParameterNotNull(intent2, "<this>");
					List list2 = (List) intent2.getSerializableExtra("PATH_LIST");
					List<String> extensions;
					if (list2 != null) {
						Iterable iterable2 = (Iterable) list2;
						extensions = new ArrayList<String>(IterablesKt.sizeOrDefault(iterable2));
						Iterator it2 = iterable2.iterator();
						while (it2.hasNext()) {
							String name = (String) it2.next();
							Context applicationContext2 = AppUtilsKt.getApplication().getApplicationContext();
							AppUtils.checkNotNullNamed(applicationContext2, "application.applicationContext");
							// Each listed name is mapped through getAppIconOrPath and stored as
							// the text of that result.
							extensions.add(AppUtilsKt.getAppIconOrPath(applicationContext2, name).toString());
						}
					} else {
						String pathFromIntent2 = AppUtils.getPathFromIntent(intent2);
						if (pathFromIntent2 != null) {
							extensions = AppUtilsKt.singletonListOf(pathFromIntent2);
						} else {
							extensions = emptyList;
						}
					}
					return extensions;
				}
				ArrayList arrayList = AppState.selectedItems;
				Logger logger = LoggerHolder.instance;
				int size = AppState.selectedItems.size();
				Object[] args = new Object[0];
				logger.getClass();
				Logger.log(args);
				// The shared AppState list itself is returned, not a copy, so later changes to the
				// selection show through.
				return AppState.selectedItems;
			}
		}
	}
}
