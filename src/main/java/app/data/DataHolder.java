/*
 * Wraps a value that is either a string or a byte array, and tags which one it holds so an
 * accessor can reject the wrong kind. Each constructor sets the tag and leaves the other value
 * null. getString checks the tag first and throws IllegalStateException on an instance built from
 * bytes.
 */
package app.data;

import java.util.Objects;

public class DataHolder {

  private static final int STRING = 0;
  private static final int ARRAY_BUFFER = 1;

  private final String stringValue;
  private final byte[] bufferValue;
  private final Converter[] converters;
  private final int type;

  public DataHolder(String stringValue, Converter[] converters) {
    this.stringValue = stringValue;
    this.bufferValue = null;
    this.converters = converters;
    this.type = STRING;
  }

  public DataHolder(byte[] bufferValue, Converter[] converters) {
    // A null array is rejected here with NullPointerException, while the string constructor stores
    // a null string as given.
    Objects.requireNonNull(bufferValue);
    this.bufferValue = bufferValue;
    this.stringValue = null;
    this.converters = converters;
    this.type = ARRAY_BUFFER;
  }

  private void checkType(int expectedType) {
    if (expectedType != type) {
      String expected = typeName(type);
      String got = typeName(expectedType);
      throw new IllegalStateException("Wrong data accessor type detected. " + expected + " expected, but got " + got);
    }
  }

  private String typeName(int type) {
    switch (type) {
      case STRING:
        return "String";
      case ARRAY_BUFFER:
        return "ArrayBuffer";
      default:
        return "Unknown";
    }
  }

  public String getString() {
    checkType(STRING);
    return stringValue;
  }

}
