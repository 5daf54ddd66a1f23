// Stand-in for the Desmos graphing calculator script (calculator.js); a stand-in, not Desmos:
// it draws no graph and lists each expression set with setExpression as text, one line per id.
var Desmos = {
  GraphingCalculator: function (element, options) {
    var lines = {};
    return {
      setExpression: function (expression) {
        var line = lines[expression.id];
        if (!line) {
          line = document.createElement('div');
          line.className = 'expression';
          line.setAttribute('data-id', expression.id);
          element.appendChild(line);
          lines[expression.id] = line;
        }
        line.textContent = expression.latex;
      }
    };
  }
};
