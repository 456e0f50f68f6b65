/*
 * Image data entity that adds no members to Serializable EOObject.
 */
package com.lansania.entities;

public class EOImageData extends EOObject {
}
