/*
 * One class serves two roles, chosen by the constructor. Built with home results and a controller,
 * it is an Epoxy visibility listener, and its case index picks which typed HomeEpoxyController
 * handler gets the event. Built with an upload runner and a transport key, it is a guarded block
 * whose execute schedules the next value. The Object-typed fields hold whichever pair was given,
 * so each method works only on instances from its matching constructor.
 */
package app.navigation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.core.epoxy.HomeAboutBlock_;
import com.app.core.epoxy.HomeCategory_;
import com.app.features.home.HomeEpoxyController;
import com.app.features.home.views.HomeBrand_;
import com.app.features.home.views.HomeSectionHeader_;
import com.app.ui.models.AppHomeResults;

import app.dispatch.ViewBindingHolder;

import guard.GuardedBlock;

import transport.TransportKey;

import upload.UploadRunner;

public final class HomeEpoxyBinder implements GuardedBlock, OnModelVisibilityStateChangedListener {
    /**
     * Set by the first constructor to pick a visibility handler. The second constructor always
     * sets 5, which falls to the default branch.
     */
    public final int $caseIndex;
    /**
     * Holds a HomeEpoxyController or a TransportKey, depending on which constructor ran.
     */
    public final Object controller;
    public final int position;
    /**
     * Holds an AppHomeResults or an UploadRunner. execute casts it to UploadRunner, so calling
     * execute on a listener-built instance throws ClassCastException.
     */
    public final Object results;

    public HomeEpoxyBinder(int position, AppHomeResults appHomeResults, HomeEpoxyController homeEpoxyController, int i) {
        this.$caseIndex = i;
        this.position = position;
        this.results = appHomeResults;
        this.controller = homeEpoxyController;
    }

    @Override // guard.GuardedBlock
    public Object execute() {
        // Worked example: position 2 passes 3 to the scheduler, together with the transport key
        // and the false flag.
        int nextAttempt = this.position + 1;
        ((UploadRunner) this.results).scheduler.schedule((TransportKey) this.controller, nextAttempt, false);
        return null;
    }

    @Override // com.airbnb.epoxy.OnModelVisibilityStateChangedListener
    public void onVisibilityStateChanged(EpoxyModel model, Object view, int visibilityState) {
        // Each branch casts the model and view to the types its handler expects. The index must
        // therefore match the model the listener is registered on, or a ClassCastException
        // follows.
        switch (this.$caseIndex) {
            case 0: {
                HomeCategory_ homeCategory_ = (HomeCategory_) model;
                ViewBindingHolder viewBindingHolder = (ViewBindingHolder) view;
                AppHomeResults appHomeResults = (AppHomeResults) this.results;
                HomeEpoxyController homeEpoxyController = (HomeEpoxyController) this.controller;
                HomeEpoxyController.onCategoryVisibilityChanged(this.position, appHomeResults, homeEpoxyController, homeCategory_, viewBindingHolder, visibilityState);
                return;
            }
            case 1: {
                HomeBrand_ homeBrand_ = (HomeBrand_) model;
                ViewBindingHolder viewBindingHolder2 = (ViewBindingHolder) view;
                AppHomeResults appHomeResults2 = (AppHomeResults) this.results;
                HomeEpoxyController homeEpoxyController2 = (HomeEpoxyController) this.controller;
                HomeEpoxyController.onBrandVisibilityChanged(this.position, appHomeResults2, homeEpoxyController2, homeBrand_, viewBindingHolder2, visibilityState);
                return;
            }
            case 2: {
                HomeAboutBlock_ homeAboutBlock_ = (HomeAboutBlock_) model;
                ViewBindingHolder viewBindingHolder3 = (ViewBindingHolder) view;
                AppHomeResults appHomeResults3 = (AppHomeResults) this.results;
                HomeEpoxyController homeEpoxyController3 = (HomeEpoxyController) this.controller;
                HomeEpoxyController.onAboutBlockVisibilityChanged(this.position, appHomeResults3, homeEpoxyController3, homeAboutBlock_, viewBindingHolder3, visibilityState);
                return;
            }
            case 3: {
                // This carousel case is the only one whose view is an Epoxy Carousel rather than a
                // ViewBindingHolder.
                com.airbnb.epoxy.CarouselModel_ carouselModel = (com.airbnb.epoxy.CarouselModel_) model;
                com.airbnb.epoxy.Carousel carouselView = (com.airbnb.epoxy.Carousel) view;
                AppHomeResults appHomeResults4 = (AppHomeResults) this.results;
                HomeEpoxyController homeEpoxyController4 = (HomeEpoxyController) this.controller;
                HomeEpoxyController.onCarouselVisibilityChanged(this.position, appHomeResults4, homeEpoxyController4, carouselModel, carouselView, visibilityState);
                return;
            }
            // Every index other than 0 to 3, including 4 and 5, is handled as a section header.
            default: {
                HomeSectionHeader_ homeSectionHeader_ = (HomeSectionHeader_) model;
                ViewBindingHolder viewBindingHolder4 = (ViewBindingHolder) view;
                AppHomeResults appHomeResults5 = (AppHomeResults) this.results;
                HomeEpoxyController homeEpoxyController5 = (HomeEpoxyController) this.controller;
                HomeEpoxyController.onSectionHeaderVisibilityChanged(this.position, appHomeResults5, homeEpoxyController5, homeSectionHeader_, viewBindingHolder4, visibilityState);
                return;
            }
        }
    }

    /**
     * Used for the scheduling role. Index 5 is not one of the numbered visibility cases, so it
     * lands in the default branch.
     */
    public HomeEpoxyBinder(UploadRunner uploadRunner, TransportKey transportKey, int position) {
        this.$caseIndex = 5;
        this.results = uploadRunner;
        this.controller = transportKey;
        this.position = position;
    }
}
