/*
 * Supplies a flow of picker results for a contact form request.
 */
package app.state.factory;

import kotlinx.coroutines.flow.Flow;

public interface StateProvider {

    Flow<PickerResult> provide(ContactFormRequest args);


}
