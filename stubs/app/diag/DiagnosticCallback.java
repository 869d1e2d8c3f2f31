// Compile-only stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (a library internal); no job runs through it.
package app.diag;

import java.io.Serializable;

public interface DiagnosticCallback {
    void logCompressedProfile();

    void onInstallResult(int resultCode, Serializable data);
}
