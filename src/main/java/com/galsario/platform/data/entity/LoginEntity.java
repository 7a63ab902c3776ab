/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.galsario.platform.data.entity;

public class LoginEntity {
}
