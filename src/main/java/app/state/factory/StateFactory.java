package app.state.factory;

import flow.Flow;

/**
 * Builds a flow from a contact form request.
 */
public interface StateFactory {

    Flow create(ContactFormRequest args);


}
