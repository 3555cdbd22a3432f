/*
 * Serializable wrapper around a single long timestamp, exposed only through toString.
 */
package app.session;

import java.io.Serializable;

import util.strings.text.StringDecoder;

public class TimeValue implements Serializable {

  private long timestamp;

  @Override
  public String toString() {
    return StringDecoder.decode(new byte[]{}) + timestamp + "}";
  }

}
