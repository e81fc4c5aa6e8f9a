/*
 * A string type limited to the two entries of sEnumValues. The value-taking constructors call
 * validate, which throws XmlException for anything else, while the no-argument constructor skips
 * validation.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;

public class MimeTypeType extends SchemaString
{
  public MimeTypeType() {}
  
  public MimeTypeType(String value)
  {
    super(value);
    
    validate();
  }
  
  public MimeTypeType(SchemaString obj)
  {
    super(obj);
    
    validate();
  }
  
  /**
   * EIMAGE_JPEG and EIMAGE_GIF are indexes into sEnumValues for use with getEnumerationValue.
   */
  public static final int EIMAGE_JPEG = 0;
  public static final int EIMAGE_GIF = 1;
  static public int getEnumerationCount()
  {
    return sEnumValues.length; }
  static public String getEnumerationValue(int index) {
    return sEnumValues[index];
  }
  
  /**
   * The match is exact and case-sensitive, so "IMAGE/JPEG" fails.
   */
  static public boolean isValidEnumerationValue(String value) {
    for (int i = 0; i < sEnumValues.length; i++)
      if (value.equals(sEnumValues[i])) return true;
    return false;
  }
  
  static public String[] sEnumValues = { "image/jpeg", "image/gif" };
  public void validate()
  {
    if (!isValidEnumerationValue(toString())) throw new com.altova.xml.XmlException("Value of MimeTypeType is invalid.");
  }
}
