// Stand-in for the retired Kotlin Android Extensions (kotlinx.android.synthetic):
// the lookup behind the Fragment properties of main/<layout>/*Synthetics.kt.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Holds only the static find; the private constructor keeps it from being instantiated.
 */
public final class FragmentViews {
  private FragmentViews() {
  }

  /**
   * The view with this id in the fragment's view, or null while the fragment has no view. The
   * result is left unannotated so Kotlin reads it as a platform type, as the plugin's were.
   */
  public static <T extends View> T find(Fragment fragment, int id) {
    // getView is null before the fragment's view is created and after it is destroyed.
    View view = fragment.getView();
    // The explicit type argument lets findViewById return T without a cast here; an id that is not
    // found also yields null.
    return view == null ? null : view.<T>findViewById(id);
  }
}
