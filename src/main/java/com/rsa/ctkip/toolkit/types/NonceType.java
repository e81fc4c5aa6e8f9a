/*
 * A base64 type whose value-taking constructors require length() to equal getRequiredLength, which
 * is 16. A null value passes, and the no-argument constructor skips validate.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBase64Binary;

public class NonceType extends SchemaBase64Binary
{
  public NonceType() {}
  
  public NonceType(String value)
  {
    super(value);
    
    validate();
  }
  
  public NonceType(SchemaBase64Binary obj)
  {
    super(obj);
    
    validate();
  }
  
  public void validate()
  {
    if ((value != null) && (length() != getRequiredLength())) throw new com.altova.xml.XmlException("Value of NonceType is not of the required length.");
  }
  
  public int getRequiredLength() { return 16; }
}
