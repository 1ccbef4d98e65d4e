/*
 * Persists myAuftrag objects in one SQLite table, with one text column per field plus an
 * auto-numbered _id, and reads them all back. The nested myDbHelper owns the schema. It creates
 * the table when the database file is new and drops and recreates it when DATABASE_Version rises.
 * Its Tabellepruefen re-runs the create statement with IF NOT EXISTS, and the adapter constructor
 * calls it so the table exists before any other method runs. insertGesamt and updateGesamt copy
 * each getter of a myAuftrag into ContentValues keyed by the helper's column constants, and
 * getData takes the reverse path from a cursor into setters.
 */
package de.calbefen.rinder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

public class myDbAdapterAuftrag 
{
    /**
     * Shared by every method. SQLiteOpenHelper caches the database it opened, so the repeated
     * getWritableDatabase calls below return the same connection instead of reopening the file
     * each time.
     */
    myDbHelper myhelper;  
    /**
     * Opening the database here runs onCreate on a new file or onUpgrade after a version rise.
     * Tabellepruefen then covers the case where onCreate's own CREATE TABLE failed and was
     * swallowed by its catch, which leaves a database marked with a version but without the table.
     */
    public 	myDbAdapterAuftrag(Context context)  {  myhelper = new myDbHelper(context); SQLiteDatabase db = myhelper.getWritableDatabase();myhelper.Tabellepruefen(db); }

    /**
     * A null where clause matches every row, so the table is emptied while its schema stays.
     * Because _id uses AUTOINCREMENT, SQLite remembers the highest id ever issued: after rows 1 to
     * 5 are deleted, the next insert still gets 6.
     */
    public 	int	deleteall()   	{   SQLiteDatabase db = myhelper.getWritableDatabase();int result = db.delete(myDbHelper.TABLE_NAME, null , null);return result;                              }
    /**
     * Its only effect is opening the database, which makes the helper run onCreate or onUpgrade if
     * the file is missing or stored at an older version.
     */
    public void Dbaktualisieren(Context context)	{	SQLiteDatabase db = myhelper.getWritableDatabase();}
    /**
     * Returns the row id SQLite assigned to the new row, or -1 when SQLiteDatabase.insert reports
     * a failure, for example an unknown column name.
     */
    public 	long 	insertGesamt(myAuftrag auftragTemp, Activity activity)  
    {     
          SQLiteDatabase db = myhelper.getWritableDatabase();   
          // Every column except _id is filled, so no stored column is left at its default. Keys
          // must be the helper's constants, because a misspelt name makes the insert fail and
          // return -1.
          ContentValues contentValues = new ContentValues();    
          //ID wird automatisch vergeben !
          contentValues.put(myDbHelper.KUNDE, auftragTemp.getKunde());    
	 	  contentValues.put(myDbHelper.VERRGEW, auftragTemp.getVerrgew());
		  contentValues.put(myDbHelper.KGPREIS, auftragTemp.getKgpreis());
          contentValues.put(myDbHelper.SCHLACHTUNG, auftragTemp.getSchlachtung());
	 	  contentValues.put(myDbHelper.RINDNR, auftragTemp.getRindnr());    
	 	  contentValues.put(myDbHelper.OHRMARKENNR, auftragTemp.getOhrmarkennr());    
	 	  contentValues.put(myDbHelper.FASCHIERTESCHEIBEN, auftragTemp.getFaschiertescheiben());    
	 	  contentValues.put(myDbHelper.FSVERP, auftragTemp.getFsverp());   
	 	  contentValues.put(myDbHelper.FASCHIERTES, auftragTemp.getFaschiertes());   
	 	  contentValues.put(myDbHelper.BURGERDURCH, auftragTemp.getBurgerdurch());   
	 	  contentValues.put(myDbHelper.BGGEWICHT, auftragTemp.getBggewicht());   
	 	  contentValues.put(myDbHelper.GEWURZT, auftragTemp.getGewurzt());   
	 	  contentValues.put(myDbHelper.BEINFLEISCH1, auftragTemp.getBeinfleisch1());   
	 	  contentValues.put(myDbHelper.BEINFLEISCH2, auftragTemp.getBeinfleisch2());   
	 	  contentValues.put(myDbHelper.BEINFLEISCH3, auftragTemp.getBeinfleisch3());   
	 	  contentValues.put(myDbHelper.BFSTREIFEN, auftragTemp.getBfstreifen());   
	 	  contentValues.put(myDbHelper.SPITZPLATTE1, auftragTemp.getSpitzplatte1());   
	 	  contentValues.put(myDbHelper.SPITZPLATTE2, auftragTemp.getSpitzplatte2());   
	 	  contentValues.put(myDbHelper.SPITZPLATTE3, auftragTemp.getSpitzplatte3());   
	 	  contentValues.put(myDbHelper.FLEISCHTEILE, auftragTemp.getFleischteile());   
	 	  contentValues.put(myDbHelper.FTKG, auftragTemp.getFtkg());   
	 	  contentValues.put(myDbHelper.MARKKNOCHEN, auftragTemp.getMarkknochen());   
	 	  contentValues.put(myDbHelper.MKVERP, auftragTemp.getMkverp());   
	 	  // FKVERP, KNOCHENGEMISCHT, KGVERP and KNOCHENTK are put here in the middle, though both
	 	  // create statements declare them last. ContentValues is keyed by name, so the order of
	 	  // puts does not matter.
	 	  contentValues.put(myDbHelper.FKVERP, auftragTemp.getFkverp());   
	 	  contentValues.put(myDbHelper.KNOCHENGEMISCHT, auftragTemp.getKnochengemischt());   
	 	  contentValues.put(myDbHelper.KGVERP, auftragTemp.getKgverp());   
	 	  contentValues.put(myDbHelper.FLEISCHKNOCHEN, auftragTemp.getFleischknochen());   
	 	  contentValues.put(myDbHelper.KNOCHENTK, auftragTemp.getKnochentk());   
	 	  contentValues.put(myDbHelper.ENGLIMG, auftragTemp.getEnglimg());   
	 	  contentValues.put(myDbHelper.ENGLIMGINFO, auftragTemp.getEnglimginfo());   
	 	  contentValues.put(myDbHelper.ENGLIMFETT, auftragTemp.getEnglimfett());   
	 	  contentValues.put(myDbHelper.ENGLIMFETTINFO, auftragTemp.getEnglimfettinfo());   
	 	  contentValues.put(myDbHelper.INNEREIEN, auftragTemp.getInnereien());   
	 	  contentValues.put(myDbHelper.GELIEFERT, auftragTemp.getGeliefert());   
	 	  contentValues.put(myDbHelper.ZUSATZ1, auftragTemp.getZusatz1());   
	 	  contentValues.put(myDbHelper.ZUSATZ2, auftragTemp.getZusatz2());   
	 	  contentValues.put(myDbHelper.ZUSATZ3, auftragTemp.getZusatz3());   
          // nullColumnHack can be null only because contentValues is never empty here. SQLite
          // fills _id itself from its AUTOINCREMENT sequence.
          long id = db.insert(myDbHelper.TABLE_NAME, null, contentValues);      
          return id;  
         }  
    /**
     * Rewrites every data column of the row whose _id equals the object's get_id value and returns
     * the count of changed rows. That count is 1 when the id exists and 0 when it does not, and
     * never more, because _id is the primary key.
     */
    public 	int updateGesamt(myAuftrag auftragTemp, Activity activity)   {   SQLiteDatabase db = myhelper.getWritableDatabase();
                                          // _id is never put into these values, so an update can
                                          // change every field but not the key. Fields are
                                          // overwritten whatever they hold, so the object must
                                          // carry the full record and not only the edited fields.
                                          ContentValues contentValues = new ContentValues();    
                                          // The id is bound as a parameter below, so its text
                                          // never becomes part of the SQL statement.
                                          String id = auftragTemp.get_id();    
            	 	                      contentValues.put(myDbHelper.KUNDE, auftragTemp.getKunde());    
	 	                                  contentValues.put(myDbHelper.VERRGEW, auftragTemp.getVerrgew());
		                                  contentValues.put(myDbHelper.KGPREIS, auftragTemp.getKgpreis());
     	                                  contentValues.put(myDbHelper.SCHLACHTUNG, auftragTemp.getSchlachtung());
	 	                                  contentValues.put(myDbHelper.RINDNR, auftragTemp.getRindnr());    
	 	                                  contentValues.put(myDbHelper.OHRMARKENNR, auftragTemp.getOhrmarkennr());    
	 	                                  contentValues.put(myDbHelper.FASCHIERTESCHEIBEN, auftragTemp.getFaschiertescheiben());    
	 	                                  contentValues.put(myDbHelper.FSVERP, auftragTemp.getFsverp());   
	 	                                  contentValues.put(myDbHelper.FASCHIERTES, auftragTemp.getFaschiertes());   
	 	                                  contentValues.put(myDbHelper.BURGERDURCH, auftragTemp.getBurgerdurch());   
	 	                                  contentValues.put(myDbHelper.BGGEWICHT, auftragTemp.getBggewicht());   
	 	                                  contentValues.put(myDbHelper.GEWURZT, auftragTemp.getGewurzt());   
	 	                                  contentValues.put(myDbHelper.BEINFLEISCH1, auftragTemp.getBeinfleisch1());   
	 	                                  contentValues.put(myDbHelper.BEINFLEISCH2, auftragTemp.getBeinfleisch2());   
	 	                                  contentValues.put(myDbHelper.BEINFLEISCH3, auftragTemp.getBeinfleisch3());   
	 	                                  contentValues.put(myDbHelper.BFSTREIFEN, auftragTemp.getBfstreifen());   
	 	                                  contentValues.put(myDbHelper.SPITZPLATTE1, auftragTemp.getSpitzplatte1());   
	 	                                  contentValues.put(myDbHelper.SPITZPLATTE2, auftragTemp.getSpitzplatte2());   
	 	                                  contentValues.put(myDbHelper.SPITZPLATTE3, auftragTemp.getSpitzplatte3());   
	 	                                  contentValues.put(myDbHelper.FLEISCHTEILE, auftragTemp.getFleischteile());   
	 	                                  contentValues.put(myDbHelper.FTKG, auftragTemp.getFtkg());   
	 	                                  contentValues.put(myDbHelper.MARKKNOCHEN, auftragTemp.getMarkknochen());   
	 	                                  contentValues.put(myDbHelper.MKVERP, auftragTemp.getMkverp());   
	 	                                  contentValues.put(myDbHelper.FKVERP, auftragTemp.getFkverp());   
	 	                                  contentValues.put(myDbHelper.KNOCHENGEMISCHT, auftragTemp.getKnochengemischt());   
	 	                                  contentValues.put(myDbHelper.KGVERP, auftragTemp.getKgverp());   
	 	                                  contentValues.put(myDbHelper.FLEISCHKNOCHEN, auftragTemp.getFleischknochen());   
	 	                                  contentValues.put(myDbHelper.KNOCHENTK, auftragTemp.getKnochentk());   
	 	                                  contentValues.put(myDbHelper.ENGLIMG, auftragTemp.getEnglimg());   
	 	                                  contentValues.put(myDbHelper.ENGLIMGINFO, auftragTemp.getEnglimginfo());   
	 	                                  contentValues.put(myDbHelper.ENGLIMFETT, auftragTemp.getEnglimfett());   
	 	                                  contentValues.put(myDbHelper.ENGLIMFETTINFO, auftragTemp.getEnglimfettinfo());   
	 	                                  contentValues.put(myDbHelper.INNEREIEN, auftragTemp.getInnereien());   
	 	                                  contentValues.put(myDbHelper.GELIEFERT, auftragTemp.getGeliefert());   
	 	                                  contentValues.put(myDbHelper.ZUSATZ1, auftragTemp.getZusatz1());   
	 	                                  contentValues.put(myDbHelper.ZUSATZ2, auftragTemp.getZusatz2());   
	 	                                  contentValues.put(myDbHelper.ZUSATZ3, auftragTemp.getZusatz3());   
	 	                                  // Its length must equal the number of ? placeholders in
	 	                                  // the where clause, here exactly one.
	 	                                  String[] wherearg = {id};    
	 	                                  int rows = db.update(myDbHelper.TABLE_NAME, contentValues, myDbHelper.UID + " = ?", wherearg); //Update-Befehl muss ein String-Array als viertes Argument!!! (NICHT new String("id"))
	 	                                  return rows;    
	 	                                             }	 		
/**
 * Reads every row of the table into a new list, one myAuftrag per row, with _id copied into its id
 * field so that updateGesamt can target that row later.
 */
public ArrayList<myAuftrag> getData (Context context) 
               {   
                // A writable handle also serves plain queries, and it is the same cached
                // connection that the insert, update and delete methods use.
                SQLiteDatabase db = myhelper.getWritableDatabase();
                ArrayList<myAuftrag> alleMyAuftraege = new ArrayList<myAuftrag>(); //hier werden alle einzelnen Datensätze der SQLiteDatenbank gesammelt
                // Lists all 38 table columns. A column left out here would make getColumnIndex
                // return -1 for it in the read loop below.
                String[] columns = {myDbHelper.UID, myDbHelper.KUNDE, myDbHelper.VERRGEW , myDbHelper.KGPREIS  , myDbHelper.SCHLACHTUNG  , myDbHelper.RINDNR  
	                                , myDbHelper.OHRMARKENNR , myDbHelper.FASCHIERTESCHEIBEN   , myDbHelper.FSVERP  , myDbHelper.FASCHIERTES  , myDbHelper.BURGERDURCH 
	                                , myDbHelper.BGGEWICHT  , myDbHelper.GEWURZT  , myDbHelper.BEINFLEISCH1  , myDbHelper.BEINFLEISCH2  , myDbHelper.BEINFLEISCH3  
	                                , myDbHelper.BFSTREIFEN  , myDbHelper.SPITZPLATTE1 , myDbHelper.SPITZPLATTE2  , myDbHelper.SPITZPLATTE3  , myDbHelper.FLEISCHTEILE  
	                                , myDbHelper.FTKG  , myDbHelper.MARKKNOCHEN  , myDbHelper.MKVERP  , myDbHelper.FLEISCHKNOCHEN  , myDbHelper.ENGLIMG  
	                                , myDbHelper.ENGLIMGINFO  , myDbHelper.ENGLIMFETT  , myDbHelper.ENGLIMFETTINFO  , myDbHelper.INNEREIEN  , myDbHelper.GELIEFERT  
	                                , myDbHelper.ZUSATZ1  , myDbHelper.ZUSATZ2  , myDbHelper.ZUSATZ3  , myDbHelper.FKVERP  , myDbHelper.KNOCHENGEMISCHT  
	                                , myDbHelper.KGVERP  , myDbHelper.KNOCHENTK                                 };
                // Null selection, grouping, having and ordering arguments return every row
                // unfiltered, with no ORDER BY to fix their sequence.
                Cursor cursor = db.query(myDbHelper.TABLE_NAME, 
                                         columns, 
                                         null, 
                                         null, 
                                         null, 
                                         null, 
                                         null);
                // The column count reflects the requested columns, not the number of rows. An
                // empty table still reports its columns, takes the else branch and yields an empty
                // list.
                if (cursor.getColumnCount() == 0)  //prüfen ,ob NOCH keine Spalten in der Datenbank waren (dann einfach nur ein leeres Objekt schicken!!!)
                        { 
                		 // In this branch the caller gets a list of size one, holding a myAuftrag
                		 // from the no-argument constructor instead of an empty list.
                		 myAuftrag auftragtemp= new myAuftrag();
                        
                         alleMyAuftraege.add(auftragtemp);
                        } 
                else
                    {  
	                // The cursor starts before the first row, and moveToNext returns false after
	                // the last, so each row is visited once and an empty result skips the loop
	                // entirely.
	                while (cursor.moveToNext()) 
	                                {
	                				 
	                				 
	                                 // Each value is looked up by column name rather than
	                                 // position, so the order of the columns array does not have
	                                 // to match these reads. Every field, including _id, is read
	                                 // as a string.
	                                 String tid = cursor.getString   (cursor.getColumnIndex(myDbHelper.UID));    
			                    	 String tKunde = cursor.getString(cursor.getColumnIndex(myDbHelper.KUNDE));   
		                         	 String tVerrgew = cursor.getString(cursor.getColumnIndex(myDbHelper.VERRGEW));  
	                	 	         String tKgpreis = cursor.getString(cursor.getColumnIndex(myDbHelper.KGPREIS));  
	                	 	         String tSchlachtung = cursor.getString(cursor.getColumnIndex(myDbHelper.SCHLACHTUNG));  
	                	 	 		 String tRindnr = cursor.getString(cursor.getColumnIndex(myDbHelper.RINDNR));  
	                	 	 		 String tOhrmarkennr = cursor.getString(cursor.getColumnIndex(myDbHelper.OHRMARKENNR));  
	                	 	 		String  tFaschiertescheiben= cursor.getString(cursor.getColumnIndex(myDbHelper.FASCHIERTESCHEIBEN));  
	                	 	 		String  tFsverp= cursor.getString(cursor.getColumnIndex(myDbHelper.FSVERP)); 
	                	 	 		String  tFaschiertes= cursor.getString(cursor.getColumnIndex(myDbHelper.FASCHIERTES)); 
	                	 	 		String  tBurgerdurch= cursor.getString(cursor.getColumnIndex(myDbHelper.BURGERDURCH)); 
	                	 	 		String  tBggewicht= cursor.getString(cursor.getColumnIndex(myDbHelper.BGGEWICHT)); 
	                	 	 		String  tGewurzt= cursor.getString(cursor.getColumnIndex(myDbHelper.GEWURZT)); 
	                	 	 		String  tBeinfleisch1= cursor.getString(cursor.getColumnIndex(myDbHelper.BEINFLEISCH1)); 
	                	 	 		String  tBeinfleisch2= cursor.getString(cursor.getColumnIndex(myDbHelper.BEINFLEISCH2)); 
	                	 	 		String  tBeinfleisch3= cursor.getString(cursor.getColumnIndex(myDbHelper.BEINFLEISCH3)); 
	                	 	 		String  tBfstreifen= cursor.getString(cursor.getColumnIndex(myDbHelper.BFSTREIFEN)); 
	                	 	 		String  tSpitzplatte1= cursor.getString(cursor.getColumnIndex(myDbHelper.SPITZPLATTE1)); 
	                	 	 		String  tSpitzplatte2= cursor.getString(cursor.getColumnIndex(myDbHelper.SPITZPLATTE2)); 
	                	 	 		String  tSpitzplatte3= cursor.getString(cursor.getColumnIndex(myDbHelper.SPITZPLATTE3)); 
	                	 	 		String  tFleischteile= cursor.getString(cursor.getColumnIndex(myDbHelper.FLEISCHTEILE)); 
	                	 	 		String  tFtkg= cursor.getString(cursor.getColumnIndex(myDbHelper.FTKG)); 
	                	 	 		String  tMarkknochen= cursor.getString(cursor.getColumnIndex(myDbHelper.MARKKNOCHEN)); 
	                	 	 		String  tMkverp= cursor.getString(cursor.getColumnIndex(myDbHelper.MKVERP)); 
	                	 	 		String  tFleischknochen= cursor.getString(cursor.getColumnIndex(myDbHelper.FLEISCHKNOCHEN)); 
	                	 	 		String  tFkverp= cursor.getString(cursor.getColumnIndex(myDbHelper.FKVERP)); 
	                	 	 		String  tKnochengemischt= cursor.getString(cursor.getColumnIndex(myDbHelper.KNOCHENGEMISCHT)); 
	                	 	 		String  tKgverp= cursor.getString(cursor.getColumnIndex(myDbHelper.KGVERP)); 
	                	 	 		String  tKnochentk= cursor.getString(cursor.getColumnIndex(myDbHelper.KNOCHENTK)); 
	                	 	 		String  tEnglimg= cursor.getString(cursor.getColumnIndex(myDbHelper.ENGLIMG)); 
	                	 	 		String  tEnglimginfo= cursor.getString(cursor.getColumnIndex(myDbHelper.ENGLIMGINFO)); 
	                	 	 		String  tEnglimfett= cursor.getString(cursor.getColumnIndex(myDbHelper.ENGLIMFETT)); 
	                	 	 		String  tEnglimfettinfo= cursor.getString(cursor.getColumnIndex(myDbHelper.ENGLIMFETTINFO)); 
	                	 	 		String  tInnereien= cursor.getString(cursor.getColumnIndex(myDbHelper.INNEREIEN)); 
	                	 	 		String  tGeliefert= cursor.getString(cursor.getColumnIndex(myDbHelper.GELIEFERT)); 
	                	 	 		String  tZusatz1= cursor.getString(cursor.getColumnIndex(myDbHelper.ZUSATZ1)); 
	                	 	 		String  tZusatz2= cursor.getString(cursor.getColumnIndex(myDbHelper.ZUSATZ2)); 
                                    String  tZusatz3= cursor.getString(cursor.getColumnIndex(myDbHelper.ZUSATZ3)); 
		                         	  		
	                				 // A fresh object per row keeps the list entries independent
	                				 // of the cursor, which is closed before the list is returned.
	                				 myAuftrag auftragTemp = new myAuftrag();  //ein kompletter Auftrag mit allen Infos von eben
	                				   	 
		                         	 // This id string is what updateGesamt later binds into its
		                         	 // where clause, so it must stay unchanged for an update to
		                         	 // reach this row.
		                         	 auftragTemp.set_id(tid);
	                				 auftragTemp.setKunde(tKunde);
	                				 auftragTemp.setVerrgew(tVerrgew);   
	                				 auftragTemp.setKgpreis(tKgpreis);
	                	 	         auftragTemp.setSchlachtung(tSchlachtung);
	                	 	 		 auftragTemp.setRindnr(tRindnr);
	                	 	 		 auftragTemp.setOhrmarkennr(tOhrmarkennr);
	                	 	 		auftragTemp.setFaschiertescheiben(tFaschiertescheiben);
	                	 	 		auftragTemp.setFsverp(tFsverp); 
	                	 	 		auftragTemp.setFaschiertes(tFaschiertes); 
	                	 	 		auftragTemp.setBurgerdurch(tBurgerdurch); 
	                	 	 		auftragTemp.setBggewicht(tBggewicht); 
	                	 	 		auftragTemp.setGewurzt(tGewurzt); 
	                	 	 		auftragTemp.setBeinfleisch1(tBeinfleisch1); 
	                	 	 		auftragTemp.setBeinfleisch2(tBeinfleisch2);
	                	 	 		auftragTemp.setBeinfleisch3(tBeinfleisch3); 
	                	 	 		auftragTemp.setBfstreifen(tBfstreifen); 
	                	 	 		auftragTemp.setSpitzplatte1(tSpitzplatte1); 
	                	 	 		auftragTemp.setSpitzplatte2(tSpitzplatte2);
	                	 	 		auftragTemp.setSpitzplatte3(tSpitzplatte3); 
	                	 	 		auftragTemp.setFleischteile(tFleischteile); 
	                	 	 		auftragTemp.setFtkg(tFtkg); 
	                	 	 		auftragTemp.setMarkknochen(tMarkknochen); 
	                	 	 		auftragTemp.setMkverp(tMkverp); 
	                	 	 		auftragTemp.setFleischknochen(tFleischknochen); 
	                	 	 		auftragTemp.setFkverp(tFkverp); 
	                	 	 		auftragTemp.setKnochengemischt(tKnochengemischt); 
	                	 	 		auftragTemp.setKgverp(tKgverp);
	                	 	 		auftragTemp.setKnochentk(tKnochentk);
	                	 	 		auftragTemp.setEnglimg(tEnglimg); 
	                	 	 		auftragTemp.setEnglimginfo(tEnglimginfo); 
	                	 	 		auftragTemp.setEnglimfett(tEnglimfett); 
	                	 	 		auftragTemp.setEnglimfettinfo(tEnglimfettinfo);
	                	 	 		auftragTemp.setInnereien(tInnereien); 
	                	 	 		auftragTemp.setGeliefert(tGeliefert); 
	                	 	 		auftragTemp.setZusatz1(tZusatz1); 
	                	 	 		auftragTemp.setZusatz2(tZusatz2); 
                                    auftragTemp.setZusatz3(tZusatz3); 
	                	 	 		
	                	 	 		
	                	 	 		
	                                // Rows are appended in cursor order, so list index i is the
	                                // i-th returned row and not the row with _id i. After rows 1
	                                // to 3 are cleared and two new ones inserted, index 0 holds
	                                // _id 4.
	                                alleMyAuftraege.add(auftragTemp);
		                            } 
                             }
                // Closing releases the cursor's resources. The objects already copied out remain
                // usable.
                cursor.close();
               // The returned list is never null. It is freshly built on each call, so the caller
               // may modify it without affecting stored rows.
               return alleMyAuftraege; 
              }         
    /**
     * Static nested class, so it holds no reference to an adapter instance. Its private constants
     * are still readable from the enclosing class, which is how the adapter methods name tables
     * and columns.
     */
    static class myDbHelper extends SQLiteOpenHelper 
    {
    	/**
    	 * Column names. Each must appear in both create statements, in insertGesamt, in
    	 * updateGesamt, and in getData's columns array and read loop, or that field is lost or
    	 * fails on one of those paths.
    	 */
    	private static final String KUNDE = "kunde";
    	private static final String VERRGEW = "verrgew";
    	private static final String KGPREIS = "kgpreis";
    	private static final String SCHLACHTUNG = "schlachtung";
    	private static final String RINDNR = "rindnr";
    	/**
    	 * _id is the key column name that Android cursor adapters expect. It is the only column
    	 * that insert and update never write.
    	 */
    	private static final String UID = "_id";
        private static final String OHRMARKENNR = "ohrmarkennr";
    	private static final String FASCHIERTESCHEIBEN = "faschiertescheiben";
    	private static final String FSVERP = "fsverp";
    	private static final String FASCHIERTES = "faschiertes";
    	private static final String BURGERDURCH = "burgerdurch";
    	private static final String BGGEWICHT = "bggewicht";
    	private static final String GEWURZT = "gewurzt";
        private static final String BEINFLEISCH1 = "beinfleisch1";
    	private static final String BEINFLEISCH2 = "beinfleisch2";
    	private static final String BEINFLEISCH3 = "beinfleisch3";
        private static final String BFSTREIFEN = "bfstreifen";
    	private static final String SPITZPLATTE1 = "spitzplatte1";
    	private static final String SPITZPLATTE2 = "spitzplatte2";
    	private static final String SPITZPLATTE3 = "spitzplatte3";
        private static final String FLEISCHTEILE = "fleischteile";
    	private static final String FTKG = "ftkg";
        private static final String MARKKNOCHEN = "markknochen";
        private static final String MKVERP = "mkverp";
        private static final String FLEISCHKNOCHEN = "fleischknochen";
        private static final String FKVERP = "fkverp";
        private static final String KNOCHENGEMISCHT = "knochengemischt";
    	private static final String KGVERP = "kgverp";
        private static final String KNOCHENTK = "knochentk";
        private static final String ENGLIMG = "englimg";
    	private static final String ENGLIMGINFO = "englimginfo";
    	private static final String ENGLIMFETT = "englimfett";
    	private static final String ENGLIMFETTINFO = "englimfettinfo";
    	private static final String INNEREIEN = "innereien";
        private static final String GELIEFERT = "geliefert";
        private static final String ZUSATZ1 = "zusatz1";
    	private static final String ZUSATZ2 = "zusatz2";
    	private static final String ZUSATZ3 = "zusatz3";
    	
    	
    	
        /**
         * Name of the database file. Changing it makes the app open a separate, empty database.
         */
        private static final String DATABASE_NAME = "myAUFTRAGDB";    
        private static final String TABLE_NAME = "myAuftrag";    
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs, which
         * drops the table with all its rows before recreating it.
         */
        private static final int DATABASE_Version = 1;    


        /**
         * Run only from onCreate on a fresh database file, and without IF NOT EXISTS it throws if
         * the table is already present. SQLite gives VARCHAR(n) text affinity and does not enforce
         * the length, so a 60-character KUNDE value is stored whole.
         */
        private static final String CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME
                        + " ("+ UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "  
                	 	+ KUNDE + " VARCHAR(50) ,"   
                		+ VERRGEW + " VARCHAR(12) ," 
                		+ KGPREIS + " VARCHAR(12) ," 
                		+ SCHLACHTUNG + " VARCHAR(25)," 
                		+ RINDNR + " VARCHAR(12) ," 
                		+ OHRMARKENNR + " VARCHAR(25) ," 
                		+ FASCHIERTESCHEIBEN + " VARCHAR(25) ," 
                		+ FSVERP + " VARCHAR(12) ," 
                		+ FASCHIERTES + " VARCHAR(75) ,"
                		+ BURGERDURCH + " VARCHAR(12) ," 
                		+ BGGEWICHT + " VARCHAR(12) ," 
                		+ GEWURZT + " VARCHAR(12) ," 
                        + BEINFLEISCH1 + " VARCHAR(50) ,"
                		+ BEINFLEISCH2 + " VARCHAR(50) ,"
                		+ BEINFLEISCH3 + " VARCHAR(50) ,"
                		+ BFSTREIFEN + " VARCHAR(12) ,"
                		+ SPITZPLATTE1 + " VARCHAR(50) ,"
                		+ SPITZPLATTE2 + " VARCHAR(50) ,"
                		+ SPITZPLATTE3 + " VARCHAR(50) ,"
                		+ FLEISCHTEILE + " VARCHAR(50) ,"
                		+ FTKG + " VARCHAR(12) ,"
                		+ MARKKNOCHEN + " VARCHAR(50) ,"
                		+ MKVERP + " VARCHAR(12) ,"
                		+ FLEISCHKNOCHEN + " VARCHAR(50) ,"
                		+ ENGLIMG + " VARCHAR(12) ,"
                		+ ENGLIMGINFO + " VARCHAR(75) ,"
                		+ ENGLIMFETT + " VARCHAR(12) ,"
                		+ ENGLIMFETTINFO + " VARCHAR(75) ,"
                		+ INNEREIEN + " VARCHAR(12) ,"
                		+ GELIEFERT + " VARCHAR(12) ,"
                		+ ZUSATZ1 + " VARCHAR(75) ,"
                		+ ZUSATZ2 + " VARCHAR(75) ,"
                		+ ZUSATZ3 + " VARCHAR(75) ,"
                                                      
                		+ FKVERP + " VARCHAR(12) ,"
                		+ KNOCHENGEMISCHT + " VARCHAR(50) ,"
                		+ KGVERP + " VARCHAR(12) ,"
                		+ KNOCHENTK + " VARCHAR(12)"
                		
                        + ");";
        

        
        
        /**
         * Same column list as CREATE_TABLE but with IF NOT EXISTS, so it can run on every adapter
         * construction without error. It never alters an existing table, so a newly added column
         * reaches old installs only through a version rise and onUpgrade.
         */
        private static final String CREATE_TABLE2 =
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                        + " ("+ UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "  
                	 	+ KUNDE + " VARCHAR(50) ,"   
                		+ VERRGEW + " VARCHAR(12) ," 
                		+ KGPREIS + " VARCHAR(12) ," 
                		+ SCHLACHTUNG + " VARCHAR(25)," 
                		+ RINDNR + " VARCHAR(12) ," 
                		+ OHRMARKENNR + " VARCHAR(25) ," 
                		+ FASCHIERTESCHEIBEN + " VARCHAR(25) ," 
                		+ FSVERP + " VARCHAR(12) ," 
                		+ FASCHIERTES + " VARCHAR(75) ,"
                		+ BURGERDURCH + " VARCHAR(12) ," 
                		+ BGGEWICHT + " VARCHAR(12) ," 
                		+ GEWURZT + " VARCHAR(12) ," 
                        + BEINFLEISCH1 + " VARCHAR(50) ,"
                		+ BEINFLEISCH2 + " VARCHAR(50) ,"
                		+ BEINFLEISCH3 + " VARCHAR(50) ,"
                		+ BFSTREIFEN + " VARCHAR(12) ,"
                		+ SPITZPLATTE1 + " VARCHAR(50) ,"
                		+ SPITZPLATTE2 + " VARCHAR(50) ,"
                		+ SPITZPLATTE3 + " VARCHAR(50) ,"
                		+ FLEISCHTEILE + " VARCHAR(50) ,"
                		+ FTKG + " VARCHAR(12) ,"
                		+ MARKKNOCHEN + " VARCHAR(50) ,"
                		+ MKVERP + " VARCHAR(12) ,"
                		+ FLEISCHKNOCHEN + " VARCHAR(50) ,"
                		+ ENGLIMG + " VARCHAR(12) ,"
                		+ ENGLIMGINFO + " VARCHAR(75) ,"
                		+ ENGLIMFETT + " VARCHAR(12) ,"
                		+ ENGLIMFETTINFO + " VARCHAR(75) ,"
                		+ INNEREIEN + " VARCHAR(12) ,"
                		+ GELIEFERT + " VARCHAR(12) ,"
                		+ ZUSATZ1 + " VARCHAR(75) ,"
                		+ ZUSATZ2 + " VARCHAR(75) ,"
                		+ ZUSATZ3 + " VARCHAR(75) ,"
                                                      
                		+ FKVERP + " VARCHAR(12) ,"
                		+ KNOCHENGEMISCHT + " VARCHAR(50) ,"
                		+ KGVERP + " VARCHAR(12) ,"
                		+ KNOCHENTK + " VARCHAR(12)"
                		
                        + ");";               
                
        
        
        /**
         * IF EXISTS lets onUpgrade proceed even when an earlier onCreate failed and no table was
         * ever made.
         */
        private static final String DROP_TABLE ="DROP TABLE IF EXISTS "+TABLE_NAME;    
        /**
         * Used only to show the Toasts in the callbacks below.
         */
        private Context context;    

        /**
         * A null cursor factory selects the default cursor. The database is not opened here but on
         * the first getWritableDatabase call.
         */
        public myDbHelper(Context context)     {        super(context, DATABASE_NAME, null, DATABASE_Version);        this.context=context;     }

        /**
         * SQLiteOpenHelper calls this inside a transaction when the file has no version yet. The
         * catch shows the error as a long Toast and lets the open complete without a table, which
         * Tabellepruefen then creates.
         */
        public void onCreate(SQLiteDatabase db) 
        {       

         try
            {      db.execSQL(CREATE_TABLE+"");          }      
                 catch (Exception e)
                   {   Toast.makeText(context," "+e, Toast.LENGTH_LONG).show();    }
                 
        }
        
        /**
         * Runs CREATE_TABLE2 on an already open database. Errors are shown as a Toast in the same
         * way as in onCreate and are not rethrown, so the adapter constructor continues either
         * way.
         */
        public void Tabellepruefen(SQLiteDatabase db)
        {
         try
            { 
        	 db.execSQL(CREATE_TABLE2+""); 
        	}      
                 catch (Exception e)
                   {   Toast.makeText(context," "+e, Toast.LENGTH_LONG).show();    }
        }
        
        

        /**
         * Called when the stored version is below DATABASE_Version. The whole upgrade is a drop
         * followed by a create, so every stored row is lost.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {        try      {
                           // The Toast is shown before the drop, so the user sees it even if the
                           // drop then fails.
                           Toast.makeText(context,"OnUpgrade", Toast.LENGTH_LONG).show();
                           db.execSQL(DROP_TABLE);                
                           // onCreate catches its own CREATE_TABLE errors, so a failure of that
                           // statement never reaches this catch.
                           onCreate(db);                 
                          }      
                       catch (Exception e) 
                          {            Toast.makeText(context," "+e, Toast.LENGTH_LONG).show(); }
        }    
    }




}
