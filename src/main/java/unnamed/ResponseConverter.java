package unnamed;

import retrofit2.Converter;

/**
 * Converts a response body into the value a call returns; ServiceFactory and GenericDelegate
 * close the body and return no value.
 */
public interface ResponseConverter extends Converter<Object, Object> {
}
