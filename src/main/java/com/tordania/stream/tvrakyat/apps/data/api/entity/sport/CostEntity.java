/*
 * Three-level cost structure: a code and name hold CostDetails entries, each with service,
 * description and a list of CostFinal items carrying an int value, etd and note.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

import java.util.List;

public class CostEntity {
	/**
	 * Both nested classes are inner, not static, so a CostFinal needs a CostDetails instance,
	 * which in turn needs a CostEntity.
	 */
	public class CostDetails {
		public class CostFinal {
			public final int value;
			public final String etd;
			public final String note;

			public CostFinal(int value, String etd, String note) {
				this.value = value;
				this.etd = etd;
				this.note = note;
			}
		}

		public final String service;
		public final String description;
		public final List<CostFinal> cost;

		public CostDetails(String service, String description, List<CostFinal> cost) {
			this.service = service;
			this.description = description;
			this.cost = cost;
		}
	}

	public final String code;
	public final String name;
	public final List<CostDetails> costs;

	public CostEntity(String code, String name, List<CostDetails> costs) {
		this.code = code;
		this.name = name;
		this.costs = costs;
	}
}
