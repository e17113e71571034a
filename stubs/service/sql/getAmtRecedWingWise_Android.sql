-- Amount report (AmountReport_Wing_WiseGraph): per wing of scheme SchemeId (company compId), the receipts dated
-- FromDate to ToDate (M/d/yyyy), in lakh (ReceiptTotal). WingNo is the bar's label and the key of the drill-down
-- getCustomerAmtRecedWingWise_Android: building and wing, as two buildings may share a wing.
SELECT ROUND(SUM(r.RecptTotal) / 100000.0, 2) AS ReceiptTotal, b.BldgNo || ' ' || w.WingNo AS WingNo
FROM Receipt r JOIN Customer c ON c.CustId = r.CustId JOIN Flat f ON f.FlatId = c.FlatId
JOIN Wing w ON w.WingId = f.WingId JOIN Building b ON b.BldgId = w.BldgId
WHERE r.CompId = :compId AND r.SchemeId = :SchemeId
  AND r.RecptDt BETWEEN CAST(PARSEDATETIME(:FromDate, 'M/d/yyyy') AS DATE)
    AND CAST(PARSEDATETIME(:ToDate, 'M/d/yyyy') AS DATE)
GROUP BY w.WingId, b.BldgNo, w.WingNo ORDER BY w.WingId;
