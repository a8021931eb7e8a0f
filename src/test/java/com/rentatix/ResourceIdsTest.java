/*
 * Checks two R classes by reflection: ids() flattens each into nested class name to field name to
 * value, and both tests work from that map. The parameterized test checks each class's id layout
 * on its own, while the second requires the skinned map to equal the base map in names and values.
 */
package com.rentatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ResourceIdsTest {

	/** The ids of an R class, read by reflection: nested class name to field name to value. */
	private static Map<String, Map<String, Integer>> ids(Class<?> r) throws IllegalAccessException {
		// TreeMaps keep iteration and failure messages in name order.
		Map<String, Map<String, Integer>> byType = new TreeMap<>();
		for (Class<?> type : r.getDeclaredClasses()) {
			Map<String, Integer> fields = new TreeMap<>();
			for (Field field : type.getDeclaredFields()) {
				assertEquals(int.class, field.getType(), type.getSimpleName() + "." + field.getName());
				fields.put(field.getName(), field.getInt(null));
			}
			byType.put(type.getSimpleName(), fields);
		}
		return byType;
	}

	@ParameterizedTest
	@ValueSource(classes = {com.rentatix.rentatix.R.class, com.rentatix.skinned.miller_lite_mx.R.class})
	void idsAreInTheAppPackageWithOneTypeBytePerNestedClassAndNoRepeats(Class<?> r) throws IllegalAccessException {
		Map<Integer, String> typeOwners = new HashMap<>();
		Map<Integer, String> idOwners = new HashMap<>();
		for (Map.Entry<String, Map<String, Integer>> type : ids(r).entrySet()) {
			// Stays null until the first field fixes it, so a nested class with no fields never
			// claims a type byte.
			Integer typeByte = null;
			for (Map.Entry<String, Integer> field : type.getValue().entrySet()) {
				String name = type.getKey() + "." + field.getKey();
				int id = field.getValue();
				// For 0x7f020001 the top byte is 0x7f and the type byte, (id >>> 16) & 0xff, is
				// 0x02.
				assertEquals(0x7f, id >>> 24, name + " is outside package 0x7f");
				int idType = (id >>> 16) & 0xff;
				if (typeByte == null) {
					typeByte = idType;
					// put returns the previous owner, so a second class starting with the same
					// type byte fails here.
					assertNull(typeOwners.put(typeByte, type.getKey()), type.getKey() + " shares its type byte");
				}
				assertEquals(typeByte, idType, name + " has another type byte than its class");
				assertNull(idOwners.put(id, name), name + " repeats an id");
			}
		}
		// Without this an R class with no nested fields would pass every check vacuously.
		assertTrue(idOwners.size() > 0, r.getName() + " holds no ids");
	}

	@Test
	void skinnedHoldsTheSameIdsAsTheBase() throws IllegalAccessException {
		assertEquals(ids(com.rentatix.rentatix.R.class), ids(com.rentatix.skinned.miller_lite_mx.R.class));
	}
}
