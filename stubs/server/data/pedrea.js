var pedrea = {"anio":2026,"premios":[
{"numero":"00123","premio":100},
{"numero":"11420","premio":100},
{"numero":"27761","premio":100},
{"numero":"48095","premio":100},
{"numero":"63512","premio":100},
{"numero":"99870","premio":100}
]};
