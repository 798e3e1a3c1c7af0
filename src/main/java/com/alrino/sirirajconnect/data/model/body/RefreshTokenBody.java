/*
 * Class with no fields, so an instance carries no request data and serializes as an empty object.
 */
package com.alrino.sirirajconnect.data.model.body;

public class RefreshTokenBody {
}
