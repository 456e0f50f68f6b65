package com.lansania.entities;

import java.io.Serializable;

/**
 * Base of the entities.
 */
public class EOObject implements Serializable {
}
