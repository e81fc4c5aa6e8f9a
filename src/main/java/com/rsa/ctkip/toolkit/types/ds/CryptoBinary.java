/*
 * Schema base64-binary value type; each value-taking constructor passes its input to the base
 * class, then calls validate, which checks nothing.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaBase64Binary;

public class CryptoBinary extends com.altova.types.SchemaBase64Binary {
	public CryptoBinary(){
	}

	public CryptoBinary(String value){
		super(value);
		validate();
	}
	public CryptoBinary(SchemaBase64Binary value){
		super(value);
		validate();
	}
	
	/** Performs no facet checks. */
	public void validate() {
	}
}
