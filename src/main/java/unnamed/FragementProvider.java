/*
 * Contract for any object that can supply a Fragment on request.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragementProvider {

    Fragment getFragment();
}
