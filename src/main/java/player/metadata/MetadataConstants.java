/*
 * Holds one shared a_2 instance, which MetadataRenderer uses as its decoderFactory.
 */
package player.metadata;

import a5.a_2;

public interface MetadataConstants {

    a_2 DEFAULT_DECODER_FACTORY = new a_2();
}
