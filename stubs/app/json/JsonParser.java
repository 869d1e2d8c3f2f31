// Compile-only stand-in for an unidentified library internal built by a merged class (type 24); no job runs through it.
package app.json;

public class JsonParser {
}
