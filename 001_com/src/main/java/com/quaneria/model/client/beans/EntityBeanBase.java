/*
 * Base for serializable entity beans. Subclasses supply id construction, content comparison and
 * assignment, get and set by property name, and creation of a fresh instance, and the methods here
 * build identity, copying and display on those hooks. equals and hashCode both rest on buildId.
 * The static helpers compare or copy single beans, lists and sets, where the owns flag picks deep
 * content handling or identity by id. A transient slot holds caller context data.
 */
package com.quaneria.model.client.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class EntityBeanBase<T extends EntityBeanBase>
        extends EntityBeanUtils
 implements Serializable,IEntityConstants {

     /**
      * Styles passed to contentAssign and to the static copy helpers; REFERENCE keeps the same
      * objects, and the bean copy helper passes SHALLOW on to contentAssign as REFERENCE.
      */
     public enum EntityBeanCopyStyle { EXACT, DUPLICATE, SHALLOW,REFERENCE,FORUPDATE};

     /**
      * Transient, so Java serialization does not write it and it is null after a bean is read
      * back.
      */
     private transient Object m_ContextData;

     public abstract boolean contentEquals(EntityBeanBase<?> rs);

     public abstract boolean contentAssign(EntityBeanBase<?> rs,EntityBeanCopyStyle style);

     public abstract Object invokeGet(String propertyName);

     public abstract void invokeSet(String propertyName,Object value);

     public abstract Serializable buildId();

     public abstract T createInstance();

     /**
      * Empty here; subclasses may override it.
      */
     public void clearAfterDuplicate() {

     }

     /**
      * An id counts as empty when buildId returns null, or a Long or Integer equal to zero: Long 0
      * gives true and Long 7 gives false, and an id of any other type is empty only when null.
      */
     public boolean checkIfEmptyId() {
         Serializable id = buildId();
         if ( id == null )
             return true;
         if ( id instanceof Long && ((Long)id).longValue() == 0 )
             return true;
         if ( id instanceof Integer && ((Integer)id).intValue() == 0 )
             return true;
         return false;
     }

     /**
      * Two distinct beans match only when both ids are non-null and equal, so beans with null ids
      * are never reference-equal to another object.
      */
     public boolean referenceEquals(EntityBeanBase obj) {
                     if (this == obj)
                         return true;
                     Serializable k1 = buildId();
                     Serializable k2 = obj.buildId();
                     if ( k1 == null || k2 == null )
                         return false;
                     if ( k1.equals(k2) )
                         return true;
                     return false;
     }

     public static boolean contentEquals(EntityBeanBase o1, EntityBeanBase o2)
     {
         if ( o1 == o2 )
             return true;
         if (o1 == null || o2 == null )
             return false;
         return o1.contentEquals(o2);
     }

     public static boolean referenceEquals(EntityBeanBase o1, EntityBeanBase o2)
     {
         if ( o1 == o2 )
             return true;
         if (o1 == null || o2 == null )
             return false;
         return o1.referenceEquals(o2);
     }

     public static boolean objectEquals(Object o1, Object o2)
     {
         if ( o1 == o2 )
             return true;
         if (o1 == null || o2 == null )
             return false;
         return o1.equals(o2);
     }

     
     /**
      * Compares the lists position by position: with owns, each pair must have equal content, and
      * without it, only equal ids. Both lists are dereferenced unless they are the same object, so
      * they must be non-null.
      */
     public static <T extends EntityBeanBase> boolean collectionEquals(List<T> l1, List<T> l2,boolean owns) {
         if ( l1 == l2 )
             return true;
         int count1 = l1.size();
         int count2 = l2.size();
         if ( count1 != count2 )
             return false;
         for ( int i = 0 ; i < count1 ; i++ ) {
             T o1 = l1.get(i);
             T o2 = l2.get(i);
             if ( owns ) {
                 if ( !contentEquals(o1, o2) )
                     return false;
             }
             else {
                 if ( !referenceEquals(o1, o2) )
                     return false;
             }
         }
         return true;
     }

     
     /**
      * Matches set members by id and not by position. l2 is indexed by buildId, and each member of
      * l1 is looked up there and removed. The sets are equal only when every lookup succeeds,
      * every pair passes the owns test and nothing is left over; for example, {A(1),B(2)} against
      * {B'(2),A'(1)} pairs A with A' and B with B'.
      */
     public static <T extends EntityBeanBase> boolean collectionEquals(Set<T> l1, Set<T> l2,boolean owns) {
         if ( l1 == l2 )
             return true;
         int count1 = l1.size();
         int count2 = l2.size();
         if ( count1 != count2 )
             return false;
         if ( count1 == 0 )
             return true;
         HashMap<Object,T> map2 = new HashMap<Object,T>();
         for ( Iterator<T> it = l2.iterator() ; it.hasNext() ; )
         {
             T item = it.next();
             map2.put(item.buildId(),item);
         }
         for ( Iterator<T> it = l1.iterator() ; it.hasNext() ; )
         {
             T o1 = it.next();
             T o2 = map2.get(o1.buildId());
             if ( o2 == null )
                 return false;
             map2.remove(o1.buildId());
             if ( owns ) {
                 if ( !contentEquals(o1, o2) )
                     return false;
             }
             else {
                 if ( !referenceEquals(o1, o2) )
                     return false;
             }
         }
         if ( map2.size() == 0 )
             return true;
         return false;
     }

     public T copy() {
                 T bean = createInstance();
                 bean.contentAssign(this,EntityBeanCopyStyle.EXACT);
                 return bean;
     }

     /**
      * With REFERENCE style, or when the caller does not own the bean, the same object is
      * returned. Otherwise a new instance is filled by contentAssign, and any failure during
      * creation or assignment returns null instead of throwing.
      */
     public static <T extends EntityBeanBase> T copy(T bean,EntityBeanCopyStyle style,boolean owns)
     {
         if ( bean == null )
             return null;
         switch ( style )
         {
             case REFERENCE:
                 return bean; 
         };
         if ( !owns )
             return bean;
         try {
            T instance = (T)bean.createInstance();
            switch ( style )
            {
                case EXACT:
                    instance.contentAssign(bean,EntityBeanCopyStyle.EXACT);
                    break;
                case DUPLICATE:
                    instance.contentAssign(bean, EntityBeanCopyStyle.DUPLICATE);
                    break;
                case SHALLOW:
                    instance.contentAssign(bean,EntityBeanCopyStyle.REFERENCE);
                    break;
                case FORUPDATE:
                    instance.contentAssign(bean,EntityBeanCopyStyle.FORUPDATE);
                    break;
                
            };
            return instance;
         }
         catch( Throwable xx) {
             return null;
         }
     }

     /**
      * REFERENCE copies only the list container, and other styles copy each element through
      * copy(bean, style, owns). With owns false, the result is therefore a new list holding the
      * same beans; a null list gives null.
      */
     public static <T extends EntityBeanBase>  List<T> copy(List<T> list,EntityBeanCopyStyle style,boolean owns)
     {
         if ( list == null )
             return null;
         switch ( style )
         {
             case REFERENCE:
                 return new ArrayList<T>(list);
         }
         ArrayList<T> result = new ArrayList<T>();
         for ( int i = 0 ; i < list.size() ; i++ )
         {
             T bean = list.get(i);
             result.add(copy(bean,style,owns));
         }
         return result;
     }

     public static <T extends EntityBeanBase>  Set<T> copy(Set<T> list,EntityBeanCopyStyle style,boolean owns)
     {
         if ( list == null )
             return null;
         switch ( style )
         {
             case REFERENCE:
                 return new LinkedHashSet<T>(list);
         }
         // A LinkedHashSet keeps the source iteration order in the copy.
         LinkedHashSet<T> result = new LinkedHashSet<T>();
         for ( Iterator<T> it = list.iterator() ; it.hasNext() ; )
         {
             T bean = it.next();
             result.add(copy(bean,style,owns));
         }
         return result;
     }

     public String toSearchDisplayString() {
         return null;
     }

     /**
      * Uses the value of the "$ds" property when invokeGet returns one. Otherwise it appends the
      * fully qualified class name and then " id = " with the id, so a bean with id 42 ends in " id
      * = 42".
      */
     public String toDisplayString(ToStringBuilder builder)
     {
         Object ds = invokeGet("$ds");
         if ( ds != null )
             return ds.toString();
         Serializable id = buildId();
         builder.append(getClass().getName());
         builder.append(" id = ").append(id);
         return builder.toString();
     }

     /**
      * Relies only on buildId, as equals does, and every bean with a null id hashes to 31.
      */
     @Override
     public int hashCode() {
         Serializable id = buildId();
         return id != null ? id.hashCode() : 31;
     }

         /**
          * Accepts the other object only when its class is this bean's class or a subclass of it,
          * and then requires this bean's id to be non-null and equal to the other's. Because the
          * class test runs in one direction, a base-class bean can equal a subclass bean while the
          * reverse call returns false.
          */
         @Override
         public boolean equals(Object obj) {
             if ( obj == this )
                 return true;
             if ( obj instanceof EntityBeanBase) {
                 Class<?> c1 = getClass();
                 Class<?> c2 = obj.getClass();
                 if ( c1 == c2 || checkAssignableFrom(c2,c1)) {
                    Serializable i1 = buildId();
                    Serializable i2 = ((EntityBeanBase)obj).buildId();
                    if ( i1 != null && i1.equals(i2))
                        return true;
                 }
             }
             return false;
         }

      @Override
      public String toString() {
           return toDisplayString(new DefaultToStringBuilder());
      }

     public Object readContextData() {
         return m_ContextData;
     }

     public void writeContextData(Object contextData) {
         m_ContextData = contextData;
     }

     /**
      * Treats a null bean as having a null id, so two null beans, or two beans with null ids,
      * count as equal.
      */
     public static boolean checkIdEquals(EntityBeanBase<?> bean1, EntityBeanBase<?> bean2)
     {
         Serializable r1 = bean1 != null ? bean1.buildId() : null;
         Serializable r2 = bean2 != null ? bean2.buildId() : null;
         if ( r1 == r2 || (r1 != null && r1.equals(r2)))
             return true;
         return false;
     }

     /**
      * Without owns only the ids are compared with equals; with owns the subclass's contentEquals
      * decides.
      */
     public static <T extends EntityBeanBase> boolean checkEquals(EntityBeanBase<T> b1, EntityBeanBase<T> b2,boolean owns)
     {
         if ( b1 == b2 )
             return true;
         if ( b1 == null || b2 == null )
             return false;
         if ( !owns )
             return checkEquals(b1.buildId(), b2.buildId());
         return contentEquals(b1,b2);
     }

     /**
      * Any Number is truncated through intValue, so 3.7 gives 3; non-numbers and null give null.
      */
     public Integer readInteger(String propertyName) {
          Object v = invokeGet(propertyName);
          if ( v instanceof Number )
              return ((Number)v).intValue();
          return null;
     }

     /**
      * A Number maps to true when its int value is non-zero: 2 gives true, while 0 and 0.5 give
      * false because intValue truncates 0.5 to 0.
      */
     public Boolean readBoolean(String propertyName) {
          Object v = invokeGet(propertyName);
          if ( v instanceof Boolean )
              return (Boolean)v;
          if ( v instanceof Number )
          {
              if ( ((Number)v).intValue() != 0 )
                  return true;
              else
                  return false;
          }
          return null;
     }

     /**
      * For a nested EntityBean, its "$ds" value takes precedence over its toString.
      */
     public String readString(String propertyName)
     {
          Object v = invokeGet(propertyName);
          if ( v instanceof EntityBean)
          {
              Object ds = ((EntityBean)v).invokeGet("$ds");
              if ( ds != null )
                  return ds.toString();
          }
          return  v!= null ? v.toString() : null;
     }

          /**
           * Copies each named property by reading it from source and writing it here; a null
           * source or an empty name list does nothing.
           */
          public void copyProperties(EntityBeanBase<?> source, String... props)
          {
               if ( source == null || props == null || props.length == 0 )
                   return;
               for ( int i = 0 ; i < props.length ; i++ )
               {
                   String name = props[i];
                   Object v = source.invokeGet(name);
                   invokeSet(name, v);
               }
          }
 }
