var primeros = {"anio":2026,"estado":2,"premios":[
{"numero":"58120","premio":400000},
{"numero":"06431","premio":125000},
{"numero":"71977","premio":50000},
{"numero":"24356","premio":20000},
{"numero":"90218","premio":20000},
{"numero":"13690","premio":6000},
{"numero":"45002","premio":6000},
{"numero":"67814","premio":6000},
{"numero":"30575","premio":6000},
{"numero":"82249","premio":6000},
{"numero":"19463","premio":6000},
{"numero":"51308","premio":6000},
{"numero":"76781","premio":6000}
]};
