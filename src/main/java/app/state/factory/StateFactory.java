/*
 * Creates a flow of picker results from a contact form request.
 */
package app.state.factory;

import kotlinx.coroutines.flow.Flow;

public interface StateFactory {

    Flow<PickerResult> create(ContactFormRequest args);


}
