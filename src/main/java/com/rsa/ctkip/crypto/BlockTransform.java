package com.rsa.ctkip.crypto;

/**
 * One fixed-size block operation. OmacCalculator calls it in place on a 16-byte block.
 */
public abstract class BlockTransform
{
	/**
	 * Performs the block transformation. src and dest may refer to the same
     * array.
     *
	 * @param src   source array containing data to be transformed
     * @param dest  destination array data is transformed to
     */
	abstract public void transform( byte[] src, byte[] dest );

}
