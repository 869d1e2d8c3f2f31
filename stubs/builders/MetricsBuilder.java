// Compile-only stand-in for transport-runtime's ClientMetrics.Builder (a library internal); no job runs through it.
package builders;

import java.util.List;

public class MetricsBuilder {
    public Object window;
    public List sourceMetrics;
    public Object storageMetrics;
    public String appNamespace;

    public MetricsBuilder(int kind, boolean flag) {
    }
}
