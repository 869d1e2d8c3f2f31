// Compile-only stand-in for transport-backend-cct's BatchedLogRequest (a library internal); no job runs through it.
package model;

public class BatchedRequest {
}
