/*
 * View model for the tutorial screen that exposes a state machine through getStateMachine.
 */
package app.tutorial;

import com.tinder.StateMachine;
import app.viewmodel.AppBaseViewModel;

import com.app.core.states.StateBuilderKt;
import app.actions.ToolbarBehaviour;

import config.AppConfiguration2;

public final class TutorialViewModel extends AppBaseViewModel {

    /**
     * The machine is built when the field is initialised, so every getStateMachine call on an
     * instance returns the same machine.
     */
    public final StateMachine state = StateBuilderKt.build();

    public TutorialViewModel(AppConfiguration2 appConfiguration, ToolbarBehaviour widgetAppearanceInteractor) {
        super(appConfiguration);
    }

    @Override // app.viewmodel.AppBaseViewModel
    public final StateMachine getStateMachine() {
        return this.state;
    }
}
