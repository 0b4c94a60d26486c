/*
 * Writes a scalar into a Firebase encoder context, with the constructor id fixing which type every
 * encode call expects.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Encoder for String and Boolean values. */
public final class ScalarValueEncoder  implements ValueEncoder {

  /**
   * 0 selects String; any other value selects Boolean, so a non-Boolean datum then throws
   * ClassCastException.
   */
  public final int id;

  public ScalarValueEncoder(int id) {
    this.id = id;
  }

  @Override
  public final void encode(Object data, Object context) throws IOException {
    switch (id) {
      case 0 :
      {
        ((ValueEncoderContext) context).add((String) data);
        break;
      }
      default :
      {
        ((ValueEncoderContext) context)
            .add(((Boolean) data).booleanValue());        
        break;
      }
    }
  }
}
