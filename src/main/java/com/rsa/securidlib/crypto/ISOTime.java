package com.rsa.securidlib.crypto;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A UTC calendar time: timeMillis and its fields, with the month counted from 0 (January).
 */
public class ISOTime
{
  public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

  public int year;
  public int month;
  public int day;
  public int hour;
  public int minute;
  public int second;
  public int millisecond;
  public long timeMillis;

  public ISOTime(long timeMillis)
  {
    this.timeMillis = timeMillis;
    updateFields();
  }

  public ISOTime copy()
  {
    return new ISOTime(timeMillis);
  }

  private Calendar calendar()
  {
    Calendar calendar = new GregorianCalendar(TIME_ZONE);
    calendar.setTimeInMillis(timeMillis);
    return calendar;
  }

  /**
   * Sets the fields from timeMillis.
   */
  public void updateFields()
  {
    Calendar calendar = calendar();
    year = calendar.get(Calendar.YEAR);
    month = calendar.get(Calendar.MONTH);
    day = calendar.get(Calendar.DAY_OF_MONTH);
    hour = calendar.get(Calendar.HOUR_OF_DAY);
    minute = calendar.get(Calendar.MINUTE);
    second = calendar.get(Calendar.SECOND);
    millisecond = calendar.get(Calendar.MILLISECOND);
  }

  /**
   * Unix seconds.
   */
  public int toSeconds()
  {
    return (int) Math.floorDiv(timeMillis, 1000L);
  }

  /**
   * Moves the time back to a whole multiple of the given seconds since the epoch.
   */
  public void roundDown(int seconds)
  {
    timeMillis -= Math.floorMod(timeMillis, seconds * 1000L);
    updateFields();
  }

  /**
   * The value of a java.util.Calendar field, such as Calendar.YEAR or Calendar.HOUR_OF_DAY.
   */
  public int prefixValue(int calendarField)
  {
    return calendar().get(calendarField);
  }

  /**
   * The first bytes of the packed BCD yyyyMMddHHmmss, zero bytes after its seven.
   */
  public byte[] toBcd(int bytes)
  {
    return Arrays.copyOf(DateBcdEncoder.dateToBcd(new Date(timeMillis), TIME_ZONE), bytes);
  }
}
