/*
 * Equality checks that handle null for the value types entity beans hold, plus a walk up the
 * superclass chain that EntityBeanBase.equals uses. Each object overload returns true for the same
 * reference and false when only one side is null. Otherwise it compares by the type's own ordering
 * or selected fields.
 */
package com.quaneria.model.client.beans;

import java.math.BigDecimal;
import java.util.Date;

public abstract class EntityBeanUtils {

    public static boolean checkEquals(int v1,int v2)
    {
         if ( v1 == v2 )
             return true;
         return false;
    }

    public static boolean checkEquals(long v1,long v2)
    {
        if ( v1 == v2 )
            return true;
        return false;
    }

     /**
      * Plain == means NaN never equals itself, while 0.0 equals -0.0.
      */
     public static boolean checkEquals(double v1,double v2)
    {
        if ( v1 == v2 )
            return true;
        return false;
    }

    /**
     * compareTo ignores scale, so 1.0 and 1.00 are equal here although BigDecimal.equals treats
     * them as different.
     */
    public static boolean checkEquals(BigDecimal v1,BigDecimal v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.compareTo(v2) == 0 )
            return true;
        return false;
    }

    public static boolean checkEquals(String v1,String v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.compareTo(v2) == 0 )
            return true;
        return false;
    }

    /**
     * Compares the full millisecond instant, as checkEqualsTimestamp below also does.
     */
    public static boolean checkEquals(Date v1,Date v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.compareTo(v2) == 0 )
            return true;
        return false;
    }

    public static boolean checkEqualsTimestamp(Date v1,Date v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.compareTo(v2) == 0 )
            return true;
        return false;
    }

    /**
     * Compares only year, month and day in the default time zone, so 10:00 and 23:59 on the same
     * day are equal.
     */
    public static boolean checkEqualsDate(Date v1,Date v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.getYear() == v2.getYear() &&
             v1.getMonth() == v2.getMonth() &&
             v1.getDate() == v2.getDate() )
            return true;
        return false;
    }

     /**
      * Compares only hours, minutes and seconds, ignoring the day and the milliseconds;
      * 12:30:05.100 on one day equals 12:30:05.900 on another.
      */
     public static boolean checkEqualsTime(Date v1,Date v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.getHours() == v2.getHours() &&
             v1.getMinutes() == v2.getMinutes() &&
             v1.getSeconds() == v2.getSeconds() )
            return true;
        return false;
    }

    /**
     * Enum constants are compared by ordinal.
     */
    public static <T extends Enum<?>> boolean checkEquals(T v1,T v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.ordinal() == v2.ordinal() )
            return true;
        return false;
    }

    public static <T extends Enum<?>> boolean checkEquals(Object v1,Object v2)
    {
        if ( v1 == v2 )
            return true;
        if ( v1 == null || v2 == null )
            return false;
        if ( v1.equals(v2))
            return true;
        return false;
    }
    
       /**
        * Walks only the superclass chain of valueClass looking for chkClass, so interfaces never
        * match: ArrayList against AbstractList gives true, while ArrayList against List gives
        * false.
        */
       public static boolean checkAssignableFrom(Class<?> valueClass,Class<?> chkClass)
       {
           if ( valueClass == null || chkClass == null )
               return false;
           if ( valueClass.equals(chkClass) )
               return true;
           Class<?> currentSuperClass = valueClass.getSuperclass();
           while ( currentSuperClass != null )
           {
             if ( currentSuperClass.equals(chkClass) )
                 return true;
             currentSuperClass = currentSuperClass.getSuperclass();
           }
         return false;
       }
}
