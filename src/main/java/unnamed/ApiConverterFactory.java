/*
 * Adapts Gson to Retrofit. Both converter methods ask the shared Gson for a TypeAdapter of the
 * requested type and wrap it in a JSON converter, so request bodies are written and response
 * bodies parsed with the same Gson configuration.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import retrofit2.Converter;
import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiConverterFactory extends Converter.Factory {
    public final Gson delegate;

    public ApiConverterFactory(final Gson delegate) {
        this.delegate = delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        // Neither method returns null. Retrofit uses the first factory that returns a converter,
        // so it hands every type to this one.
        TypeAdapter adapter = this.delegate.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter(this.delegate, adapter, 1);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final Retrofit retrofit) {
        TypeAdapter adapter = this.delegate.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(this.delegate, adapter);
    }
}
