// Compile-only stand-in for play-services-cast's zzbt (the Cast client API, a library internal); no job runs through it.
package Q3;

public class E_2 {
    public Object q;
    public Object n;

    public void g() {}

    public void i(int statusCode) {}
}
