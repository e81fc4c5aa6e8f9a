/*
 * Holds an algorithm value as a schema string, and both constructors that take a value run
 * validate, whose empty body accepts any value.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaString;

public class AlgorithmType extends SchemaString
{

    public AlgorithmType()
    {
    }

    public AlgorithmType(String theString)
    {
        super(theString);
        validate();
    }

    public AlgorithmType(SchemaString theString)
    {
        super(theString);
        validate();
    }

    public void validate()
    {
    }
}
