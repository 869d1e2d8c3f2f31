package app.transport;

import java.net.URL;

/**
 * Result of one upload: a status code, an optional redirect URL and a value parsed from a 200
 * response. Errors and redirects carry 0.
 */
public final class BackendResponse {
  /** Código Http de la respuesta. */
  public int statusCode;

  /**
   * Valor leído de la respuesta del backend. 0 significa que este campo no se estableció.
   */
  public long parsedValue;

  /**
   * URL del backend en una respuesta redirigida.
   */
  public Object redirectUrl;


  public BackendResponse(int statusCode, URL redirectUrl, long parsedValue){
    this.statusCode = statusCode;
    this.redirectUrl = redirectUrl;
    this.parsedValue = parsedValue;
  }
  /**
   * Leaves every field at its default.
   */
  public BackendResponse(){}
}
