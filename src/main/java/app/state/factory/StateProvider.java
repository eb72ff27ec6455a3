package app.state.factory;

import flow.Flow;

/**
 * Turns a contact form request into a flow of states.
 */
public interface StateProvider {

    Flow provide(ContactFormRequest args);


}
