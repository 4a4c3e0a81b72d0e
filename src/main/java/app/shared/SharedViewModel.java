package app.shared;

import androidx.lifecycle.ViewModel;

/**
 * The application-scoped view model AppViewModelProvider hands out for kinds other than 0 and 1
 * (from the application's own ViewModelStore). No screen reads a member of it.
 */
public final class SharedViewModel extends ViewModel {
}
