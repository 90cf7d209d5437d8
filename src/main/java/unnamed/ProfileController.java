/*
 * Holds a profile data source and builds a ProfileHelper from it on construction; the presenter
 * field is not set here.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ProfileController {

    public ControllerListener presenter;
    public ProfileHelper helper;
    public ProfileDataSource dataSource;


    public ProfileController(@NonNull ProfileDataSource dataSource) {
        this.dataSource = dataSource;
        helper = new ProfileHelper(dataSource);
    }
}
