package imageloader;

import java.util.List;

import coil.ComponentRegistry;
import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.intercept.Interceptor;
import coil.key.Keyer;
import coil.map.Mapper;
import kotlin.Pair;

/**
 * Coil's ComponentRegistry as the duplicate thumbnail holder builds it, from its five lists:
 * interceptors, mappers, keyers and fetcher factories (the last three as (component, type) pairs),
 * and decoder factories.
 */
public final class LoaderComponents {
    public final ComponentRegistry registry;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LoaderComponents(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        for (Object interceptor : interceptors) {
            builder.add((Interceptor) interceptor);
        }
        for (Object mapper : mappers) {
            Pair pair = (Pair) mapper;
            builder.add((Mapper) pair.getFirst(), (Class) pair.getSecond());
        }
        for (Object keyer : keyers) {
            Pair pair = (Pair) keyer;
            builder.add((Keyer) pair.getFirst(), (Class) pair.getSecond());
        }
        for (Object fetcher : fetchers) {
            Pair pair = (Pair) fetcher;
            builder.add((Fetcher.Factory) pair.getFirst(), (Class) pair.getSecond());
        }
        for (Object decoder : decoders) {
            builder.add((Decoder.Factory) decoder);
        }
        this.registry = builder.build();
    }
}
