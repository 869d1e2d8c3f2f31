// Compile-only stand-in for a transport-runtime SQLiteEventStore query function (a library internal); no job runs through it.
package queries;

public class QueryFunction {
    public QueryFunction(int kind) {
    }
}
