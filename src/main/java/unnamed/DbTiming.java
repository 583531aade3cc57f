/*
 * Wraps four calls on the EventHub singleton: query, dispatchSimple, dispatch and configure. Each
 * wrapper measures its call with System.currentTimeMillis and prints the elapsed milliseconds to
 * standard output when they exceed a fixed constant threshold. Each wrapper passes its arguments
 * through unchanged. Only timedQuery returns a value, the int from EventHub.query. No state is
 * kept between calls.
 */
package unnamed;

import java.util.List;

/**
 * Timing wrappers around EventHub calls; a call whose duration exceeds the threshold is printed.
 */
public class DbTiming {

    public static int timedQuery(String tableName, String queryType, String sqlQuery, boolean debugFlag, boolean releaseDb) {
        long startTime = System.currentTimeMillis();
        int result = EventHub.getInstance().query(tableName, queryType, sqlQuery, debugFlag, releaseDb);
        // This is a wall-clock difference, so a system clock change during the call can inflate it
        // or make it negative, and a negative value never passes the check below.
        long duration = System.currentTimeMillis() - startTime;
        
        if (duration > 1712140399972L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is returned whether or not the timing line was printed; an exception thrown
        // by EventHub skips both the timing check and this return.
        return result;
    }

    public static void timedUpdate(String tableName, String updateType, String updateSql) {
        long startTime = System.currentTimeMillis();
        EventHub.getInstance().dispatchSimple(tableName, updateType, updateSql);
        long duration = System.currentTimeMillis() - startTime;
        
        if (duration > 1712140399972L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void timedInsert(String tableName, String data, String queryId, int insertType, String insertSql) {
        long startTime = System.currentTimeMillis();
        EventHub.getInstance().dispatch(tableName, data, queryId, insertType, insertSql);
        long duration = System.currentTimeMillis() - startTime;
        
        if (duration > 1712140399972L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void timedBatch(int batchId, int batchType, int batchSize, List<String> batchData) {
        long startTime = System.currentTimeMillis();
        EventHub.getInstance().configure(batchId, batchType, batchSize, batchData);
        long duration = System.currentTimeMillis() - startTime;
        
        if (duration > 1712140399972L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
