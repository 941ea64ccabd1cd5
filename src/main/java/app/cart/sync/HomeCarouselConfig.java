/*
 * Holds the home repository and the app config reader. The constructor takes the home repository
 * first, then the config reader.
 */
package app.cart.sync;

import app.garvorio.AppConfigReader;
import app.garvorio.HomeRepository;

public final class HomeCarouselConfig {
    public final AppConfigReader config;
    public final HomeRepository home;

    public HomeCarouselConfig(HomeRepository home, AppConfigReader config) {
        this.home = home;
        this.config = config;
    }
}
