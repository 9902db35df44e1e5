/*
 * Wraps one JDBC connection to a MariaDB server for a B4A app and reports results back as B4A
 * events. Initialize stores the connection settings and the event-name prefix, then connects and
 * selects the database. Every query and health-check method shares the single mysql_connection
 * field and opens a fresh Statement per call. The ASync methods run on a background thread and
 * raise "<prefix>_queryresult", "_queryresult2", "_batchresult", "_execresult" or "_listtables"
 * with the rows plus a header Map of counts, task id and elapsed ms. Initialize must run first,
 * since every event raise uses the BA reference and the prefix it sets.
 */
package de.torviro.b4a;

import android.os.AsyncTask;
import android.os.StrictMode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLTransientConnectionException;
import java.sql.Statement;
import java.sql.Types;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@BA.Version(1.08f)
@BA.ShortName("MSMaria")
public class MariaDB {
	/**
	 * Set only by Initialize; used to look up and raise the app's event subs.
	 */
	private BA app;
	/**
	 * Lower-case prefix for every raised event, e.g. prefix "db" gives "db_queryresult".
	 */
	private String eventName;
	
	/**
	 * Checked by both check_connection methods to decide whether a failed probe triggers
	 * auto_reconnect.
	 */
	private boolean auto_reconnect = true;
	/**
	 * Milliseconds auto_reconnect waits on this object's monitor after an attempt that does not
	 * throw.
	 */
	private int auto_reconnect_time = 2500;
	/**
	 * Upper bound on auto_reconnect attempts; zero or a negative value means the loop never runs.
	 */
	private int auto_reconnect_retry = 15;
	
	/**
	 * These four caches are filled by connect before it tries the server, so auto_reconnect can
	 * reuse them even after a failed attempt.
	 */
	private String username_local_cache = 	null;
	private String password_local_cache = 	null;
	private String hostname_local_cache =  	null;
	private String database_local_cache = 	null;
	
	/**
	 * The one connection shared by all queries. It is null until a connect succeeds, and
	 * auto_reconnect sets it to null before retrying.
	 */
	private Connection mysql_connection = null;
	private String dbHost = "jdbc:mysql://host";
	private String dbUser = "username";
	private String dbPassword = "MySql Password";
	private String dbDatabase = "MySql Database";
	private CallableStatement cs = null;
	
	public void Initialize(BA ba, String EventName, String dataBase,String userid, String databasePw, String databaseName){
		this.app = ba;
		
		dbHost = dataBase;
		dbUser = userid;
		dbPassword = databasePw;
		dbDatabase = databaseName;
		
		// Event names built later are this prefix plus a lower-case suffix, so the whole name
		// stays lower case for BA's sub lookup.
		eventName = EventName.toLowerCase(BA.cul);
		
		// permitAll lets the network connect below run on the calling thread without a StrictMode
		// network-on-main-thread penalty; the policy applies to this thread only.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();   
	    StrictMode.setThreadPolicy(policy);
	    
	    // The four-argument connect also raises the status event and selects the database. Here
	    // its result is only logged.
	    boolean success = connect(dbHost, dbUser, dbPassword ,dbDatabase);
		if(success){
			BA.Log("Connected to Database");	
		}else{
			BA.Log("not Connected to Database");
		}
	}
	
	/**
	 * Synchronous query on the caller's thread that returns one Map per row, keyed by column name
	 * and holding getObject values. An empty result gives an empty, initialised List. An
	 * SQLException is printed and then rethrown to the caller.
	 */
	public List query(String query) throws SQLException {
		List ret = new List();
		ret.Initialize();
		try {
			Statement stmt =  mysql_connection.createStatement();
			ResultSet rs = stmt.executeQuery(query);
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				BA.Log("DB: "+rs.getString(1));
				Map rec = new Map();
				rec.Initialize();
				// JDBC column indexes start at 1
				for (int i = 1; i <= md.getColumnCount(); i++) {
					// Two columns with the same name, as from a join, share one key, and the later
					// column's value wins.
					rec.Put(md.getColumnName(i), rs.getObject(i));
				}
				ret.Add(rec);
			}
			rs.close();
			stmt.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw ex;
		}
		
		return ret;
	}
	/**
	 * Runs the query off the calling thread and hands its result to "<prefix>_queryresult" as
	 * (rows, headers). Keys use getColumnLabel, so an alias such as "SELECT id AS k" yields key
	 * "k". Any exception is logged and the callable returns {null, null}, so the event fires with
	 * two nulls.
	 */
	public void QueryASync(BA ba, final String query, final String Task) {
		BA.Log("lib:queryasync()");
		
		BA.runAsync(ba, this, eventName+"_queryresult", new Object[] { null, null }, new Callable<Object[]>() {

			@Override
			public Object[] call() throws Exception {
				try {
					long start = System.currentTimeMillis();
					
					List ret = new List();
					ret.Initialize();
					
					Statement stmt =  mysql_connection.createStatement();
					ResultSet rs = stmt.executeQuery(query);
					ResultSetMetaData rsmd = rs.getMetaData();
					Map headers = new Map();
					headers.Initialize();
					headers.Put("ColumnCount", rsmd.getColumnCount());
					int counter=0;
					while (rs.next()) {
						counter++;
						Map rec = new Map();
						rec.Initialize();
						int numCols = rsmd.getColumnCount();
						// Runs i from 1 to numCols inclusive, because JDBC column indexes are
						// 1-based.
						for (int i=1;i<(numCols+1);i++) {
							String column_name = rsmd.getColumnLabel(i);
							// Each branch picks the getter for the JDBC type. The primitive
							// getters (getLong, getInt, getFloat, getBoolean) return 0 or false
							// for SQL NULL, as JDBC defines.
							if(rsmd.getColumnType(i) == Types.ARRAY){
							    rec.Put(column_name,rs.getArray(i));
							}
							else if(rsmd.getColumnType(i) == Types.BIGINT){
								rec.Put(column_name,rs.getLong(i));
							}
							else if(rsmd.getColumnType(i) == Types.BOOLEAN){
								rec.Put(column_name,rs.getBoolean(i));
							}
							else if(rsmd.getColumnType(i) == Types.BLOB){
								rec.Put(column_name,rs.getBytes(i));
							}
							else if(rsmd.getColumnType(i) == Types.DOUBLE){
								// DOUBLE is read as a BigDecimal so SQL NULL stays null instead of
								// becoming 0.0; otherwise it is converted with doubleValue.
								rec.Put(column_name,rs.getBigDecimal(i) == null ? null : rs.getBigDecimal(i).doubleValue());
							}
							else if(rsmd.getColumnType(i) == Types.FLOAT){
								rec.Put(column_name,rs.getFloat(i));
							}
							else if(rsmd.getColumnType(i) == Types.INTEGER){
								rec.Put(column_name,rs.getInt(i));
							}
							else if(rsmd.getColumnType(i) == Types.NVARCHAR){
								rec.Put(column_name,rs.getNString(i));
							}
							else if(rsmd.getColumnType(i) == Types.VARCHAR){
								rec.Put(column_name,rs.getString(i));
							}
							else if(rsmd.getColumnType(i) == Types.TINYINT){
								rec.Put(column_name,rs.getInt(i));
							}
							else if(rsmd.getColumnType(i) == Types.SMALLINT){
								rec.Put(column_name,rs.getInt(i));
							}
							else if(rsmd.getColumnType(i) == Types.DATE){
								rec.Put(column_name,rs.getDate(i));
							}
							else if(rsmd.getColumnType(i) == Types.TIMESTAMP){
								rec.Put(column_name,rs.getTimestamp(i));
							}else{
								rec.Put(column_name,rs.getObject(i));
							}
						}
						// Adds the map object that the wrapper holds, not the B4A wrapper itself.
						ret.Add(rec.getObject());
					}
					headers.Put("RecordCount", counter);
					headers.Put("TaskID", Task);
					// Elapsed time covers execution and row copying; for example, 3 rows in 42 ms
					// gives RecordCount 3 and ms 42.
					headers.Put("ms", (System.currentTimeMillis()-start));
					rs.close();
					stmt.close();
					
					return new Object[] { ret, headers };
				} catch (SQLException ex) {
					BA.Log("SqlException: " + ex.toString());
					ex.printStackTrace();
				} catch (Exception e) {
					BA.Log("lib:Exception:"+ e.toString());
				}
				return new Object[] { null, null };
			}
		});
	}
	/**
	 * Same flow as QueryASync, but each row becomes one string and the result goes to
	 * "<prefix>_queryresult2". Values are joined with commas inside brackets, e.g. id 7 and name
	 * Ann give "[7,Ann]". Strings are not quoted, and SQL NULL strings appear as "null".
	 */
	public void QueryASync2(BA ba, final String query, final String Task) {
		
		BA.runAsync(ba, this, eventName+"_queryresult2", new Object[] { null, null }, new Callable<Object[]>() {

			@Override
			public Object[] call() throws Exception {
				try {
					BA.Log("lib:queryasync3():BA.runAsync");
					long start = System.currentTimeMillis();
					
					List ret = new List();
					ret.Initialize();
					
					Statement stmt =  mysql_connection.createStatement();
					ResultSet rs = stmt.executeQuery(query);
					ResultSetMetaData rsmd = rs.getMetaData();
					Map Header = new Map();
					Header.Initialize();
					Header.Put("ColumnCount", rsmd.getColumnCount());
					Header.Put("TaskID", Task);
					
					int counter=0;
					while (rs.next()) {
						counter++;
						String rec = "[";
						int numCols = rsmd.getColumnCount();
						for (int i=1;i<(numCols+1);i++) {
							// A comma goes before every column except the first, so a
							// single-column row is just "[v]".
							if(i!=1){
								rec += ",";	
							}
							String column_name = rsmd.getColumnLabel(i);
							if(rsmd.getColumnType(i) == Types.ARRAY){
								rec += rs.getArray(i);
							}
							else if(rsmd.getColumnType(i) == Types.BIGINT){
								rec += rs.getLong(i);
							}
							else if(rsmd.getColumnType(i) == Types.BOOLEAN){
								rec += rs.getBoolean(i);
							}
							else if(rsmd.getColumnType(i) == Types.BLOB){
								// Appends the Blob object's string form, not its bytes.
								rec += rs.getBlob(i);
							}
							else if(rsmd.getColumnType(i) == Types.DOUBLE){
								// String concatenation turns a null here into the text "null".
								rec += rs.getBigDecimal(i) == null ? null : rs.getBigDecimal(i).toString();
							}
							else if(rsmd.getColumnType(i) == Types.FLOAT){
								rec += rs.getFloat(i);
							}
							else if(rsmd.getColumnType(i) == Types.INTEGER){
								rec += rs.getInt(i);
							}
							else if(rsmd.getColumnType(i) == Types.NVARCHAR){
								rec += rs.getNString(i);
							}
							else if(rsmd.getColumnType(i) == Types.VARCHAR){
								rec += rs.getString(i);
							}
							else if(rsmd.getColumnType(i) == Types.TINYINT){
								rec += rs.getInt(i);
							}
							else if(rsmd.getColumnType(i) == Types.SMALLINT){
								rec += rs.getInt(i);
							}
							else if(rsmd.getColumnType(i) == Types.DATE){
								rec += rs.getDate(i);
							}
							else if(rsmd.getColumnType(i) == Types.TIMESTAMP){
								rec += rs.getTimestamp(i);
							}else{
								rec += rs.getObject(i);
							}
						}
						rec += "]";
						ret.Add(rec);
					}
					
					Header.Put("RecordCount", counter);
					Header.Put("ms", (System.currentTimeMillis()-start));
					rs.close();
					stmt.close();
					
					return new Object[] { ret, Header };
				} catch (SQLException ex) {
					BA.Log("SqlException: " + ex.toString());
					ex.printStackTrace();
				} catch (Exception e) {
					BA.Log("lib:Exception:"+ e.toString());
				}
				return new Object[] { null, null };
			}
		});
	}
	/**
	 * Starts an AsyncTask that builds the same bracketed row strings as QueryASync2 and returns at
	 * once. The background thread raises "<prefix>_queryresult2" itself, and onPostExecute does
	 * nothing. The header carries ColumnCount, RecordCount and ms but no TaskID.
	 */
	public void QueryASync2old(final String query) {
		BA.Log("lib:queryasync2()");
		try{
			new AsyncTask<Void, Void, Void>() {
	            @Override
	            protected Void doInBackground(Void... params) {
	            	try {
						long start = System.currentTimeMillis();
						
						List ret = new List();
						ret.Initialize();
						
						Statement stmt =  mysql_connection.createStatement();
						ResultSet rs = stmt.executeQuery(query);
						ResultSetMetaData rsmd = rs.getMetaData();
						Map Header = new Map();
						Header.Initialize();
						Header.Put("ColumnCount", rsmd.getColumnCount());
						
						int counter=0;
						while (rs.next()) {
							counter++;
							String rec = "[";
							int numCols = rsmd.getColumnCount();
							for (int i=1;i<(numCols+1);i++) {
								if(i!=1){
									rec += ",";	
								}
								String column_name = rsmd.getColumnName(i);
								if(rsmd.getColumnType(i) == Types.ARRAY){
									rec += rs.getArray(i);
								}
								else if(rsmd.getColumnType(i) == Types.BIGINT){
									rec += rs.getLong(i);
								}
								else if(rsmd.getColumnType(i) == Types.BOOLEAN){
									rec += rs.getBoolean(i);
								}
								else if(rsmd.getColumnType(i) == Types.BLOB){
									rec += rs.getBlob(i);
								}
								else if(rsmd.getColumnType(i) == Types.DOUBLE){
									rec += rs.getBigDecimal(i) == null ? null : rs.getBigDecimal(i).toString();
								}
								else if(rsmd.getColumnType(i) == Types.FLOAT){
									rec += rs.getFloat(i);
								}
								else if(rsmd.getColumnType(i) == Types.INTEGER){
									rec += rs.getInt(i);
								}
								else if(rsmd.getColumnType(i) == Types.NVARCHAR){
									rec += rs.getNString(i);
								}
								else if(rsmd.getColumnType(i) == Types.VARCHAR){
									rec += rs.getString(i);
								}
								else if(rsmd.getColumnType(i) == Types.TINYINT){
									rec += rs.getInt(i);
								}
								else if(rsmd.getColumnType(i) == Types.SMALLINT){
									rec += rs.getInt(i);
								}
								else if(rsmd.getColumnType(i) == Types.DATE){
									rec += rs.getDate(i);
								}
								else if(rsmd.getColumnType(i) == Types.TIMESTAMP){
									rec += rs.getTimestamp(i);
								}else{
									rec += rs.getObject(i);
								}
							}
							rec += "]";
							ret.Add(rec);
						}
						
						Header.Put("RecordCount", counter);
						Header.Put("ms", (System.currentTimeMillis()-start));
						// The event fires only if the app defines the sub; otherwise the rows are
						// dropped after the log line.
						if(app.subExists(eventName+"_queryresult2")){
							BA.Log("Raising.. "+eventName+"_queryresult2()");
							// Posts (rows, header) to the app from the background thread, with the
							// app context as sender.
							app.raiseEventFromDifferentThread(app.context, null, 0, eventName+"_queryresult2", true, new Object[]{ret, Header});
						}else{
							BA.Log("NOTFOUND '"+eventName+"_queryresult");
						}
						rs.close();
						stmt.close();
					} catch (SQLException ex) {
						BA.Log("SqlException: " + ex.toString());
						ex.printStackTrace();
					} catch (Exception e) {
						BA.Log("lib:Exception:"+ e.toString());
					}
	                return null;
	            }

	            @Override
	            protected void onPostExecute(Void result) {
	            	
	            }
	        }.execute();
			System.gc();
		} catch (Exception e) {
			BA.Log("lib:error:"+e.toString());
		}
	}
	
	/**
	 * bindings must hold complete SQL strings, each added as one batch entry; a non-String element
	 * fails the cast and ends in the generic catch. The result goes to "<prefix>_batchresult" as a
	 * one-element array holding the header, or {null} on failure.
	 */
	public void ExecuteBatchASync(BA ba, final List bindings, final String Task) {
		BA.Log("lib:executebatchasync()");
		BA.runAsync(ba, this, eventName+"_batchresult", new Object[] { null }, new Callable<Object[]>() {

			@Override
			public Object[] call() throws Exception {
				try {
					long start = System.currentTimeMillis();
					List int_results = new List();
					int_results.Initialize();
					
					Statement stmt =  mysql_connection.createStatement();
					stmt.clearBatch();
					for (int i=0;i<bindings.getSize();i++){
						stmt.addBatch((String) bindings.Get(i));
					}
					// Returns one update count per statement in submission order. For example, two
					// UPDATEs touching 3 and 0 rows give {3, 0}.
					int [] updateCounts = stmt.executeBatch();
					
					for (int i=0;i<updateCounts.length;i++){
						int_results.Add(updateCounts[i]);
					}
					Map header = new Map();
					header.Initialize();
					header.Put("ms", System.currentTimeMillis()-start);
					header.Put("size", bindings.getSize());
					// Stored as the string form of the count list, not as the List itself.
					header.Put("results", int_results.toString());
					header.Put("TaskID", Task);
					stmt.close();
					return new Object[] { header };
					
				} catch (SQLException ex) {
					BA.Log("SqlException: " + ex.toString());
					ex.printStackTrace();
				} catch (Exception e) {
					BA.Log("lib:Exception:"+ e.toString());
				}
				return new Object[] { null };
			}
		});
	}
	
	/**
	 * Runs any single statement with execute, ignoring whether it produced a result set or an
	 * update count. "<prefix>_execresult" receives a one-element array holding a header with only
	 * ms and TaskID, or {null} on failure.
	 */
	public void ExecuteASync(BA ba,final String query, final String Task) {
		BA.Log("lib:executeasync()");
		BA.runAsync(ba, this, eventName+"_execresult", new Object[] { null, null }, new Callable<Object[]>() {

			@Override
			public Object[] call() throws Exception {
				try {
					long start = System.currentTimeMillis();
					
					Statement stmt =  mysql_connection.createStatement();
					stmt.execute(query);
					Map header = new Map();
					header.Initialize();
					header.Put("ms", System.currentTimeMillis()-start);
					header.Put("TaskID", Task);
					stmt.close();
					return new Object[] { header };
					
				} catch (SQLException ex) {
					BA.Log("SqlException: " + ex.toString());
					ex.printStackTrace();
				} catch (Exception e) {
					BA.Log("lib:Exception:"+ e.toString());
				}
				return new Object[] { null };
			}
		});
	}
	
	/**
	 * Lists the tables of the current catalog (the one set by SelectDB) and raises
	 * "<prefix>_listtables" with (names, elapsed ms as a Long). Only SQLException is caught here.
	 */
	public void ListTablesAsync(BA ba){
		BA.Log("lib:ListTablesAsync()");
		BA.runAsync(ba, this, eventName+"_listtables", new Object[] { null, null }, new Callable<Object[]>() {

			@Override
			public Object[] call() throws Exception {
				long start = System.currentTimeMillis();
				List ret = new List();
				ret.Initialize();
				try {
					Statement stmt =  mysql_connection.createStatement();
					ResultSet rs = stmt.executeQuery("SHOW tables");
					ResultSetMetaData md = rs.getMetaData();
					while (rs.next()) 
					{
						// SHOW tables returns the table name in column 1.
						ret.Add(rs.getString(1));
					}
					long end = System.currentTimeMillis()-start;
					rs.close();
					stmt.close();
					return new Object[] { ret, end };
				} catch (SQLException ex) {
					BA.Log("Exception: " + ex.toString());
					ex.printStackTrace();
				}
				return new Object[] { null, null };
			}
		});
	}

	/**
	 * Closes without raising a status event, unlike close(). A never-opened connection hits the
	 * NullPointerException branch and is only logged.
	 */
	public void CloseDatabase() {
	    try {
			mysql_connection.close();
		} catch (SQLException | NullPointerException ex) {
			BA.Log("Exception: " + ex.toString());
			ex.printStackTrace();
	    }
	}

	public void EnableReconnect(){
		this.auto_reconnect = true;
	}
	
	public void DisableReconnect(){
		this.auto_reconnect = false;
	}
	
	public boolean isReconnectEnabled(){
		return this.auto_reconnect;
	}
	
	/**
	 * Wait in milliseconds after each auto-reconnect attempt that does not throw; it is passed
	 * straight to Object.wait.
	 */
	public void setReconnectTime(int num_ms){
		this.auto_reconnect_time = num_ms;
	}
	
	public int getReconnectTime(){
		return this.auto_reconnect_time;
	}
	
	/**
	 * Number of attempts auto_reconnect makes; for example, 15 gives log lines "#1 of 15" through
	 * "#15 of 15".
	 */
	public void setReconnectNumRetry(int num_retry){
		this.auto_reconnect_retry = num_retry;
	}
	
	public int getReconnectNumRetry(){
		return this.auto_reconnect_retry;
	}

	public boolean connect(String hostname, String username, String password){
		this.username_local_cache = username;
		this.password_local_cache = password;
		this.hostname_local_cache = hostname;
		
	    try
        {
            Class.forName("org.mariadb.jdbc.Driver");
            mysql_connection = DriverManager.getConnection("jdbc:mariadb://"+hostname, username, password);
        }
        catch(Exception e){
            System.err.println("Can  not connect to the MySQL Database Server. Please check your configuration."+
                    "\n\nHostname: "+hostname_local_cache+
                    "\nUsername: "+username_local_cache+
                    "\n\nError: "+e.getLocalizedMessage());
            return false;
        }
		
		return true;
	}

	/**
	 * Status events carry (connected, raised by auto-reconnect, retries left); this method always
	 * sends false and 0 for the last two. On success the result is SelectDB's, so the event can
	 * report true while this returns false if selecting dbname fails.
	 */
	public boolean connect(String hostname, String username, String password, String dbname){
		this.database_local_cache = dbname;
		boolean retval = connect(hostname, username, password);
		if(retval){
			   if(app.subExists(eventName+"_status")){
				   BA.Log("Raising.. "+eventName+"_status");
				   // Needs app, so this overload fails if Initialize has not set it.
				   app.raiseEventFromDifferentThread(null, null, 0, eventName+"_status", true, new Object[]{true,false,0});
			   }else{
				   BA.Log("Sub NOT FOUND: '"+eventName+"_status");
			   }
			   return SelectDB(dbname);
		}else{
			   if(app.subExists(eventName+"_status")){
				   BA.Log("Raising.. "+eventName+"_status");
				   app.raiseEventFromDifferentThread(null, null, 0, eventName+"_status", true, new Object[]{false,false,0});
			   }else{
				   BA.Log("Sub NOT FOUND: '"+eventName+"_status");
			   }
		}
		return false;
	}
	
	/**
	 * Switches the connection's default database with setCatalog. A null connection or an unknown
	 * name is caught and gives false.
	 */
	public boolean SelectDB(String dbname){
	    try
	    {
	    	this.mysql_connection.setCatalog(dbname);
	    	return true;
	    }
	    catch (Exception e){
	        System.err.println(e.getLocalizedMessage());
	    }
		return false;
	}

	/**
	 * Closes the connection and raises the status event with connected = false. If close throws,
	 * for example on a null connection, it returns false and raises no event.
	 */
	public boolean close(){
		try{
			mysql_connection.close();
		    if(app.subExists(eventName+"_status")){
				   BA.Log("Raising.. "+eventName+"_status");
				   app.raiseEventFromDifferentThread(null, null, 0, eventName+"_status", true, new Object[]{false,false,0});
			   }else{
				   BA.Log("Sub NOT FOUND: '"+eventName+"_status");
			   }
			return true;
		}catch(Exception e){
			System.err.println("Could not close connection: "+e.getLocalizedMessage());
			return false;
		}
	}
	
	/**
	 * The parameters shadow the cache fields of the same names. connect handles its own connection
	 * errors and returns false, so a failed connect reaches the throw below. The catch only sees
	 * exceptions connect lets through, such as one from raising its event. On success a second
	 * status event follows the one connect raised.
	 */
	private boolean reconnect(String hostname_local_cache, String username_local_cache, String password_local_cache, String database_local_cache) throws SQLTransientConnectionException{
		boolean results = true;
		
		try{
			results = connect(hostname_local_cache, username_local_cache, password_local_cache, database_local_cache);
		}catch(Exception e){
			   if(app.subExists(eventName+"_status")){
				   BA.Log("Raising.. "+eventName+"_status");
				   app.raiseEventFromDifferentThread(null, null, 0, eventName+"_status", true, new Object[]{false,false,0});
			   }else{
				   BA.Log("Sub NOT FOUND: '"+eventName+"_status");
			   }
			return false;
		}
		if(results == false){
			throw new SQLTransientConnectionException("Unable to re-establish database connection, please try agian later.");
		}
		BA.Log("Database connection re-established");
		   if(app.subExists(eventName+"_status")){
			   BA.Log("Raising.. "+eventName+"_status");
			   app.raiseEventFromDifferentThread(null, null, 0, eventName+"_status", true, new Object[]{results,false,0});
		   }else{
			   BA.Log("Sub NOT FOUND: '"+eventName+"_status");
		   }
		return results;
	}

	/**
	 * Must be synchronized, because this.wait requires holding this object's monitor and would
	 * otherwise throw IllegalMonitorStateException. The old connection is closed and cleared
	 * first; a null one is ignored.
	 */
	private synchronized void auto_reconnect(){
		System.out.println ("Attempting Auto-Reconnect...");
		
		try{
			this.mysql_connection.close();
			this.mysql_connection = null;
		}catch(SQLException | NullPointerException e){
		}
		
		int counter = this.auto_reconnect_retry;
		boolean results = false;

		// counter starts at auto_reconnect_retry and drops once per pass, and the loop breaks at
		// the top of the pass after a success. An attempt that throws skips the event and the
		// wait, so the next one starts at once. When reconnect returns, the event fires with
		// (result, true, counter) and the thread waits auto_reconnect_time ms before the loop
		// checks the result.
		while(counter > 0){
			if(results)
				break;
			
			counter--;
			
            // Shows the attempt number as retry minus counter; with retry 15, the first pass has
            // counter 14 and prints "#1 of 15".
            BA.Log("Auto-Reconnect Attempt #"+(this.auto_reconnect_retry-counter)+" of " + this.auto_reconnect_retry);
			
			try{
				results = reconnect(hostname_local_cache, username_local_cache, password_local_cache, database_local_cache);
				   if(app.subExists(eventName+"_status")){
					   BA.Log("Raising.. "+eventName+"_status");
					   app.raiseEventFromDifferentThread(null, null, 0, eventName+"_status", true, new Object[]{results,true,counter});
				   }else{
					   BA.Log("Sub NOT FOUND: '"+eventName+"_status");
				   }
				this.wait(this.auto_reconnect_time);
			}catch (InterruptedException e) {
				// An interrupt only cuts that wait short; the loop goes on to the next attempt.
				BA.LogError("Reconnect Canceled!");
			} catch (SQLTransientConnectionException e) {
				BA.LogError("AUTO RECONNECT: "+e.getMessage());
			} catch (Exception e) {
				BA.LogError("Unkown faliure: "+e.getLocalizedMessage());
			}
		}
		
	}
	
	/**
	 * Probes the link with a query that reads no table and returns no rows. A null connection, a
	 * transient connection error or any other SQLException triggers auto_reconnect when it is
	 * enabled.
	 */
	public void check_connection(){
		try {
			Statement test_connection = mysql_connection.createStatement();
			test_connection.executeQuery("SELECT 1 from DUAL WHERE 1=0"); //MAKE NO TABLE CALL HERE
			test_connection.close();
		}catch (NullPointerException e){
			BA.LogError("MySQL Database not connected!");
			if (this.auto_reconnect){
				BA.LogError("ReConnecting");
				auto_reconnect();
			}else{
				BA.LogError("Database Communications Error");
			}
		}catch (SQLTransientConnectionException e){
			BA.LogError("Database connection problem");
			if (this.auto_reconnect){
				auto_reconnect();
			}
		}catch (SQLException e){
			if (this.auto_reconnect){
				BA.LogError("ReConnecting");
				auto_reconnect();
			}else{
				BA.LogError("Database Communications Error");
			}
		}
	}
	
	/**
	 * isValid waits up to 10 seconds. An invalid connection is turned into an exception so it
	 * takes the same reconnect path as a null connection. The return value reflects only the first
	 * check, so it is false even when the reconnect succeeds.
	 */
	public boolean check_connection2(){
			boolean results = false;
			try {
				if(mysql_connection.isValid(10)){
					results = true;
				}else{
					throw new SQLTransientConnectionException("Database connection lost");
				}
			}catch (SQLException | NullPointerException e){
				if (this.auto_reconnect){
					BA.LogError("ReConnecting");
					auto_reconnect();
				}else{
					BA.LogError("Database Communications Error");
				}
			}
			return results;
	}

	/**
	 * Builds a JSONArray with one JSONObject per remaining row, keyed by getColumnName and using
	 * the same per-type getters as the query methods. Values are read by name, so with duplicate
	 * names JDBC returns the first matching column. Putting a null value into a JSONObject removes
	 * the key, so SQL NULLs from object getters leave the key absent.
	 */
	private static JSONArray convert(ResultSet rs ) throws SQLException, JSONException {
	    JSONArray json = new JSONArray();
	    ResultSetMetaData rsmd = rs.getMetaData();
	    while(rs.next()) {
	      int numColumns = rsmd.getColumnCount();
	      JSONObject obj = new JSONObject();
	      for (int i=1;i<numColumns+1;i++) {
	        String column_name = rsmd.getColumnName(i);
	        if(rsmd.getColumnType(i) == Types.ARRAY){
	          obj.put(column_name,rs.getArray(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.BIGINT){
	          obj.put(column_name,rs.getLong(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.BOOLEAN){
	         obj.put(column_name,rs.getBoolean(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.BLOB){
	         obj.put(column_name,rs.getBlob(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.DOUBLE){
	         obj.put(column_name,rs.getDouble(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.FLOAT){
	         obj.put(column_name,rs.getFloat(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.INTEGER){
	         obj.put(column_name,rs.getInt(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.NVARCHAR){
	         obj.put(column_name,rs.getNString(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.VARCHAR){
	         obj.put(column_name,rs.getString(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.TINYINT){
	         obj.put(column_name,rs.getInt(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.SMALLINT){
	         obj.put(column_name,rs.getInt(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.DATE){
	         obj.put(column_name,rs.getDate(column_name));
	        }
	        else if(rsmd.getColumnType(i) == Types.TIMESTAMP){
	        obj.put(column_name,rs.getTimestamp(column_name));
	        }
	        else{
	          obj.put(column_name,rs.getObject(column_name));
	        }
	      }
	      json.put(obj);
	    }
	    return json;
	  }

}
