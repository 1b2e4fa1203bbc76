/*
 * Five fixed error kinds, from a missing connection to an internal error.
 */
package app.server.config;

public enum ErrorType {
    NO_CONNECTION, FORBIDDEN, UNAUTHORIZED, SERVER_ERROR, INTERNAL_ERROR
}
