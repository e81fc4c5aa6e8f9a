/*
 * Lets log4j create RSALogger instances when a name is looked up through this factory.
 */
package com.rsa.ctkip.toolkit.util.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

public class RSALoggerFactory implements LoggerFactory
{
  public 
  RSALoggerFactory() 
  {
  }

  public
  Logger makeNewLoggerInstance(String name) 
  {
    return new RSALogger(name);
  }
}
