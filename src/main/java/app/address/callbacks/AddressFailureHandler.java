/*
 * Forwards an error from a Kotlin one-argument callback to the address view model as an event,
 * with the kind fixed at construction choosing the event. The submission branch takes the view
 * model's mode and area list as they are when the callback fires, not when the handler was
 * created.
 */
package app.address.callbacks;

import app.error.ErrorInfo;
import com.app.features.address.AddressEvent;
import com.app.features.address.AddressMode;
import com.app.features.address.AddressViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressFailureHandler implements Function1 {
   public final int kind;
   public final AddressViewModel viewModel;

   public AddressFailureHandler(AddressViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   // Kind 0 reports a loading failure; any other kind reports a failed address submission.
   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException if the callback receives anything other than an
      // ErrorInfo.
      ErrorInfo error = (ErrorInfo) value;
      switch (this.kind) {
      case 0:
         AddressEvent.OnLoadingFailed failed = new AddressEvent.OnLoadingFailed(error);
         this.viewModel.handleEvent(failed);
         return Unit.INSTANCE;
      default:
         AddressViewModel viewModel = this.viewModel;
         List areas = (List) viewModel.getAreas().getValue();
         AddressMode mode = viewModel.getMode();
         viewModel.handleEvent(new AddressEvent.OnSubmitAddressFailed(mode, areas, error));
         return Unit.INSTANCE;
      }
   }
}
