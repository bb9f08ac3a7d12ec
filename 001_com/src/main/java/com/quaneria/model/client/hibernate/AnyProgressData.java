/*
 * Serializable progress record holding a GUID, a name, a position and a percentage, with a
 * no-argument constructor alongside the full one.
 */
package com.quaneria.model.client.hibernate;

import java.io.Serializable;

public class AnyProgressData implements Serializable {
  public String Guid;
  public String Name;
  public long Position;
  public double Percent;
public AnyProgressData() {
}
public AnyProgressData(String guid, String name, long position, double percent) {
  this.Guid = guid;
  this.Name = name;
  this.Position = position;
  this.Percent = percent;
}
}
