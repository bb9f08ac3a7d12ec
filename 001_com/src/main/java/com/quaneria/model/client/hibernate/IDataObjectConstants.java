/*
 * Shared column and property names plus integer size limits for data objects. The reference column
 * and the reference property share the same name, "reference".
 */
package com.quaneria.model.client.hibernate;

public interface IDataObjectConstants {
  String COLUMN_REFERENCE = "reference";
  String PROPERTY_REFERENCE = "reference";

  int SIZE_CODE = 40;
  int SIZE_CATEGORY = 50;
  int SIZE_DESCR = 200;
  int SIZE_LONG_DESCR = 500;
  int SIZE_FILE_PATH = 500;
  int SIZE_NOTE = 2000;
  int SIZE_LARGE_NOTE = 32768;
  int SIZE_TELEPHONE = 30;
  int SIZE_LARGE_BLOB = 32768;
  int SIZE_MAXBLOB = 67108863;
  int SIZE_EAN = 13;
  int SIZE_BARCODE = 14;
  int SIZE_UUID = 40;
  int SIZE_MIME_TYPE = 140;

}
